/*
 * Drives the wallet screens through Robolectric against the ShopServer backend, as a signed-in
 * user would: balance and records, points, bank cards, withdrawal, recharge by Alipay and WeChat,
 * and Alipay binding. Each test begins from setUp's fresh backend, most sign the seeded buyer in
 * through wallet(), and then move from screen to screen with TestApp.next, which opens whatever
 * activity the previous screen started. Answers arrive on other threads, so every check on loaded
 * data waits with idleUntil or toast before asserting. Results are read back from the UI and the
 * backend, never from the activities' internals, except the card list field that withdraw() polls.
 */
package com.prirozo;

import static com.prirozo.TestApp.click;
import static com.prirozo.TestApp.find;
import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.next;
import static com.prirozo.TestApp.shows;
import static com.prirozo.TestApp.start;
import static com.prirozo.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.wallet.AliPayActivity;
import com.prirozo.ui.activity.wallet.BankCardActivity;
import com.prirozo.ui.activity.wallet.BindingAliPayActivity;
import com.prirozo.ui.activity.wallet.BindingBankCardActivity;
import com.prirozo.ui.activity.wallet.DetailInformationActivity;
import com.prirozo.ui.activity.wallet.IntegralActivity;
import com.prirozo.ui.activity.wallet.MyWalletActivity;
import com.prirozo.ui.activity.wallet.RechargeActivity;
import com.prirozo.ui.activity.wallet.WithdrawActivity;
import com.prirozo.ui.activity.wallet.YuEDetailsActivtiy;
import com.prirozo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/**
 * The qualifiers fix the device at 360 by 640 dp, extra-high density, so every test lays its
 * screens out at the same size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletTest {

    @Before
    public void setUp() {
        // Runs before every test, so no card, withdrawal or Alipay account bound by one test is
        // seen by the next.
        TestApp.backend();
    }

    /** Signs the seeded buyer in and opens the wallet. */
    private static MyWalletActivity wallet() {
        TestApp.signIn("13800000001", "123456");
        MyWalletActivity wallet = start(MyWalletActivity.class);
        // The label appears with the layout, before the balance arrives, so the wait also needs
        // tv_yue to hold text; asserting right after start would read an empty balance.
        idleUntil("the balance", () -> shows(wallet, "余额(元)") && text(wallet, R.id.tv_yue).length() > 0);
        return wallet;
    }

    /** Opens 提现 from the wallet once its limit and the card list have arrived. */
    private static WithdrawActivity withdraw(MyWalletActivity wallet) {
        click(wallet.findViewById(R.id.ctl_tixian));
        WithdrawActivity withdraw = next(wallet, WithdrawActivity.class);
        // Both must be loaded before a test chooses a card or submits: the limit shown equals the
        // wallet's available 1280.50, and the private "list" field turns non-null only once the
        // card list has arrived.
        idleUntil("the limit and the cards", () -> shows(withdraw, "可提现金额: 1280.50")
                && ReflectionHelpers.getField(withdraw, "list") != null);
        return withdraw;
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Polls the most recent toast until its text matches exactly, because the toast comes
        // after a backend answer from another thread.
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Walks the tree depth-first, parent before children, so the views come out in layout order;
     * the month picker relies on this to take the year wheel first and the month wheel second.
     */
    private static <T extends View> List<T> all(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    @Test
    public void walletShowsBalanceRecordsByMonthAndPoints() {
        MyWalletActivity wallet = wallet();
        // The seeded balance is 1480.50, of which 200.00 is frozen, which leaves 1280.50
        // available.
        assertEquals("1480.50", text(wallet, R.id.tv_yue));
        assertTrue(shows(wallet, "已冻结:200.00元 　　可用1280.50元"));
        assertTrue(shows(wallet, "已绑定"));
        assertTrue(shows(wallet, "320"));

        tap(wallet, "明细");
        YuEDetailsActivtiy records = next(wallet, YuEDetailsActivtiy.class);
        idleUntil("all records", () -> shows(records, "余额充值") && shows(records, "提现") && shows(records, "-200.00"));
        assertTrue(shows(records, "+480.50"));

        // the month picker: April 2024 keeps the refund and drops the May withdrawal
        tap(records, "筛选");
        // The picker is the dialog that tapping 筛选 just opened, so the latest shown dialog is
        // taken.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = all(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        // Index 0 is the year wheel and index 1 the month wheel, in the order all() found them.
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(4);
        click(find(picker.getWindow().getDecorView(), "确定"));
        // Waiting until 提现 is gone proves the list was reloaded for April rather than filtered on
        // screen before the answer came back.
        idleUntil("April's records", () -> !shows(records, "提现") && shows(records, "订单退款"));
        assertEquals("2024-04", text(records, R.id.tv_date));

        tap(records, "订单退款");
        DetailInformationActivity detail = next(records, DetailInformationActivity.class);
        // The order number shows up only once the detail's own request has answered; the amount
        // fields are read after it.
        idleUntil("the record's details", () -> shows(detail, "TK2024041600772"));
        assertEquals("480.50元", text(detail, R.id.tv_income));
        assertEquals("1480.50元", text(detail, R.id.tv_yu_e));

        // the points row opens the points screen with the wallet's points and their records
        click(wallet.findViewById(R.id.ctl_jifen));
        IntegralActivity points = next(wallet, IntegralActivity.class);
        // Only the start is compared, so any suffix the points screen adds after the number is
        // allowed.
        assertTrue(text(points, R.id.tv_integral).startsWith("320"));
        idleUntil("the points records", () -> shows(points, "签到积分") && shows(points, "购物赠送积分"));
        // The points list must hold points records only, not the balance records shown by 明细.
        assertFalse(shows(points, "余额充值"));
    }

    @Test
    public void aPointsRowOpensItsDetail() {
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.ctl_jifen));
        IntegralActivity points = next(wallet, IntegralActivity.class);
        idleUntil("the points records", () -> shows(points, "签到积分"));
        tap(points, "签到积分");
        DetailInformationActivity detail = next(points, DetailInformationActivity.class);
        idleUntil("the record's details", () -> text(detail, R.id.tv_type).equals("签到积分"));
        // The same detail screen serves points records: the income reads 20 and the balance after
        // it reads 320分.
        assertEquals("20元", text(detail, R.id.tv_income));
        assertEquals("320分", text(detail, R.id.tv_yu_e));
    }

    @Test
    public void bindingACardChecksTheNumberNamesTheBankAndTheCardCanBeDeleted() {
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.ctl_bank_card));
        BankCardActivity cards = next(wallet, BankCardActivity.class);
        idleUntil("the seeded card", () -> shows(cards, "招商银行") && shows(cards, "尾号0001储蓄卡"));

        tap(cards, "添加");
        BindingBankCardActivity bind = next(cards, BindingBankCardActivity.class);
        View sure = bind.findViewById(R.id.tv_sure);
        assertFalse(sure.isEnabled());
        // the bank is named from the first six digits once there are six
        type(bind, R.id.et_bank_card_num, "62226");
        // Five digits are fewer than the six the bank lookup needs, so the placeholder stays.
        assertEquals("请选择银行", text(bind, R.id.tv_bank_name));
        type(bind, R.id.et_bank_card_num, "4000000000000002");
        // Sixteen digits with a prefix matching no known bank give 未知银行.
        assertEquals("未知银行", text(bind, R.id.tv_bank_name));
        type(bind, R.id.et_bank_card_num, "6222621234567890");
        assertEquals("交通银行", text(bind, R.id.tv_bank_name));
        // The button turns on once a number is present; the number itself is checked only when the
        // button is pressed.
        assertTrue(sure.isEnabled());
        // a number failing the Luhn check is refused before the name is looked at
        click(sure);
        // Luhn on 6222621234567890: doubling every second digit from the right gives 33, the
        // others add to 26, 59 in all, not a multiple of ten; with a final 1 the total is 60, so
        // the next number passes.
        toast("请输入正确的银行卡号!");
        type(bind, R.id.et_bank_card_num, "6222621234567891");
        click(sure);
        toast("真实姓名或企业开户名称不能为空!");
        type(bind, R.id.et_your_name, "王小明");
        click(sure);
        idleUntil("the card bound", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // The bind screen has finished, so a new card list is started to fetch the cards from the
        // backend again.
        BankCardActivity list = start(BankCardActivity.class);
        idleUntil("the new card listed", () -> shows(list, "交通银行") && shows(list, "尾号7891储蓄卡"));
        // The name's parent is the card's row; searching for 解除绑定 within that row removes this
        // card and not the seeded one listed above it.
        View row = (View) find(list.getWindow().getDecorView(), "交通银行").getParent();
        click(find(row, "解除绑定"));
        idleUntil("the card removed", () -> !shows(list, "交通银行"));
        assertTrue(shows(list, "招商银行"));
    }

    @Test
    public void withdrawingFollowsTheRulesAndFreezesTheMoney() {
        MyWalletActivity wallet = wallet();
        WithdrawActivity withdraw = withdraw(wallet);
        View sure = withdraw.findViewById(R.id.tv_sure);
        // no card chosen yet: the button stays off
        type(withdraw, R.id.et_money, "100");
        // Submission needs both an amount and a card, so an amount alone leaves the button off.
        assertFalse(sure.isEnabled());

        click(withdraw.findViewById(R.id.rlv_withdraw_type));
        BankCardActivity cards = next(withdraw, BankCardActivity.class);
        tap(cards, "招商银行");
        // In this flow tapping a card returns it to the withdraw screen and closes the list at
        // once.
        assertTrue(cards.isFinishing());
        assertEquals("招商银行", text(withdraw, R.id.tv_name));
        assertEquals("尾号0001", text(withdraw, R.id.tv_acount_number));
        assertTrue(sure.isEnabled());

        type(withdraw, R.id.et_money, "1300");
        click(sure);
        // 1300 exceeds the 1280.50 available, so it is refused without a request; the zero amount
        // that follows is refused as no amount at all.
        toast("提现金额大于本卡最多可提现金额!");
        type(withdraw, R.id.et_money, "0");
        click(sure);
        toast("请输入提现金额!");
        assertFalse(withdraw.isFinishing());

        type(withdraw, R.id.et_money, "100");
        click(sure);
        idleUntil("the withdrawal sent", withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // A new wallet screen is started so that the balances are fetched again: the frozen sum
        // grows from 200.00 to 300.00 and the available falls from 1280.50 to 1180.50.
        MyWalletActivity again = start(MyWalletActivity.class);
        idleUntil("the frozen money", () -> shows(again, "已冻结:300.00元 　　可用1180.50元"));
        tap(again, "明细");
        YuEDetailsActivtiy records = next(again, YuEDetailsActivtiy.class);
        idleUntil("the withdrawal record", () -> shows(records, "-100.00"));
    }

    @Test
    public void anAmountStartedWithThePointAsksForTheAmount() {
        MyWalletActivity wallet = wallet();
        WithdrawActivity withdraw = withdraw(wallet);
        click(withdraw.findViewById(R.id.rlv_withdraw_type));
        tap(next(withdraw, BankCardActivity.class), "招商银行");

        // A lone point holds no number and is treated like an empty amount, while ".5" is accepted
        // as a half and turns the button on.
        type(withdraw, R.id.et_money, ".");
        click(withdraw.findViewById(R.id.tv_sure));
        assertTrue(ShadowToast.showedToast("请输入提现金额!"));
        type(withdraw, R.id.et_money, ".5");
        assertTrue(withdraw.findViewById(R.id.tv_sure).isEnabled());
    }

    @Test
    public void rechargeLeavesTheBalanceUnpaid() {
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.ctl_chongzhi));
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        type(recharge, R.id.et_money, "100");
        click(recharge.findViewById(R.id.tv_sure));
        // the Alipay cashier is not completed: the payment fails and the screen closes
        idleUntil("the payment's end", recharge::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        MyWalletActivity again = start(MyWalletActivity.class);
        idleUntil("the balance", () -> text(again, R.id.tv_yue).length() > 0);
        // The failed payment left the seeded balance untouched.
        assertEquals("1480.50", text(again, R.id.tv_yue));
        assertTrue(shows(again, "可用1280.50元"));
    }

    @Test
    public void weChatRechargeAnsweredCancelledShowsTheFailure() {
        // Must run before the pay button is pressed, since the WeChat SDK looks for this package
        // and its signature before it sends anything.
        installWeChat();
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.ctl_chongzhi));
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        click(recharge.findViewById(R.id.rlv_pay_type));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付"));
        assertEquals("微信支付", text(recharge, R.id.tv_pay_type));
        type(recharge, R.id.et_money, "100");
        click(recharge.findViewById(R.id.tv_sure));
        Intent[] sent = new Intent[1];
        // The array lets the lambda hand back the intent it polled; that intent is the request the
        // app sent towards WeChat, and its extras are read back into a PayReq.
        idleUntil("the request to WeChat", () -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        PayReq req = new PayReq();
        req.fromBundle(sent[0].getExtras());

        // WeChat answers with the request's extData: the user cancelled
        WXPayEntryActivity answer = TestApp.weChatAnswersCancelled(req.extData);
        assertEquals("订单支付失败", text(answer, R.id.pay_status_text));
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat as a phone has it: its package, the certificate it is signed with, its pay entry. */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(WECHAT_CERTIFICATE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // Names a pay entry class in the package's metadata, as an installed WeChat declares one.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's public signing certificate, which its SDK checks before it sends a request. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void bindingAlipayNeedsTheSmsCode() {
        MyWalletActivity wallet = wallet();
        // The seeded buyer starts with no Alipay account bound.
        assertTrue(((TextView) wallet.findViewById(R.id.ctl_alipay).findViewById(R.id.right_text)).getText().toString().equals("未绑定"));
        click(wallet.findViewById(R.id.ctl_alipay));
        AliPayActivity alipay = next(wallet, AliPayActivity.class);
        idleUntil("no account yet", () -> shows(alipay, "您还没有绑定支付宝账号"));

        tap(alipay, "绑定");
        BindingAliPayActivity bind = next(alipay, BindingAliPayActivity.class);
        click(bind.findViewById(R.id.tv_send_code));
        assertEquals("支付宝账号不能为空!", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_alipay_num, "wxm@example.com");
        type(bind, R.id.et_your_name, "王小明");
        type(bind, R.id.et_phone, "13800000001");
        click(bind.findViewById(R.id.tv_send_code));
        toast("验证码已发送");
        // After a code is sent the button stays off, so a second code cannot be asked for at once.
        assertFalse(bind.findViewById(R.id.tv_send_code).isEnabled());

        // Reads the code the backend generated for the phone, so the test can type it as the user
        // would.
        String code = ShopServer.smsCode("13800000001");
        // Whatever the real code is, the typed one differs from it, so this submission is always a
        // wrong code.
        type(bind, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        click(bind.findViewById(R.id.tv_sure));
        toast("验证码错误");
        assertFalse(bind.isFinishing());
        type(bind, R.id.et_code, code);
        click(bind.findViewById(R.id.tv_sure));
        idleUntil("bound", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Both screens are started again so that they reload and show the new binding.
        AliPayActivity again = start(AliPayActivity.class);
        idleUntil("the bound account", () -> shows(again, "wxm@example.com") && shows(again, "王小明"));
        assertTrue(shows(again, "变更"));
        MyWalletActivity walletAgain = start(MyWalletActivity.class);
        idleUntil("Alipay bound", () -> "已绑定".equals(((TextView) walletAgain.findViewById(R.id.ctl_alipay)
                .findViewById(R.id.right_text)).getText().toString()));
    }

    @Test
    public void walletWithoutSignInOpensTheLoginScreen() {
        MyWalletActivity wallet = start(MyWalletActivity.class);
        // With no session the wallet does not load; it starts the login screen, shows its toast
        // and finishes itself.
        assertTrue(next(wallet, LoginActivity.class) != null);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(wallet.isFinishing());
    }
}
