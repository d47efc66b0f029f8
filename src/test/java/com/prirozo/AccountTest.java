/*
 * Robolectric tests that drive the account screens on a fixed-size xhdpi screen. They cover
 * password and SMS sign-in, registration, password reset, profile and head image edits, sign-out,
 * account cancellation, settings switches, messages, time texts, image preview and complaints.
 * Each test runs after setUp's TestApp.backend call and opens screens with start or meTab. It acts
 * on them with type, click and tap, and follows each newly opened screen with next. It waits for
 * asynchronous results with idleUntil before asserting on views, toasts, stored preferences or
 * answers read back from the server.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirozo.config.Constant;
import com.prirozo.ui.MyMessageActivity;
import com.prirozo.ui.activity.LookImagesActivity;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.MessageActivity;
import com.prirozo.ui.activity.login.AmallItemActivity;
import com.prirozo.ui.activity.login.ForgetActivity;
import com.prirozo.ui.activity.login.IdentityChoiceRegisterActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.login.RegisterActivity;
import com.prirozo.ui.activity.onlineservice.WorkDynamicActivity;
import com.prirozo.ui.activity.setting.AmallRelativeActivity;
import com.prirozo.ui.activity.setting.CancellationOfAccount2Activity;
import com.prirozo.ui.activity.setting.CancellationOfAccountActivity;
import com.prirozo.ui.activity.setting.ChangeInfoActivity;
import com.prirozo.ui.activity.setting.CompanyInfoActivity;
import com.prirozo.ui.activity.setting.PeopleInfoActivity;
import com.prirozo.ui.activity.setting.UserFeedbackWebActivity;
import com.prirozo.ui.activity.setting.member.CouponActivity;
import com.prirozo.ui.activity.setting.member.SettingActivity;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.TimeUtil;
import com.prirozo.utils.TimeUtils;
import com.prirozo.utils.UrlManager;
import com.prirozo.view.LoginView;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    /**
     * Phone number of the buyer account that most tests sign in with, using the password 123456.
     */
    private static final String BUYER = "13800000001";

    @Before
    public void setUp() {
        // Called before every test, ahead of any screen being started.
        TestApp.backend();
    }

    /** Waits for the toast, then forgets it so that the next wait sees only a new one. */
    private static void toast(String text) {
        // Compares the whole toast text, so a toast that only contains these words does not match.
        idleUntil("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String token() {
        // The tests assert that this is empty after sign-out, a refused session or a cancelled
        // account, and non-empty once signed in.
        return SPUtils.getInstance().getString("appToken");
    }

    /** The shown view whose whole text is {@code text}, or null. */
    private static View exact(View root, String text) {
        // A hidden view ends the search for its whole subtree, so text inside a gone layout is
        // never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Equality on the whole text keeps a short button label apart from longer texts that
        // contain it. The search is depth first in child order and returns the first match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = exact(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen on its Me tab; the controller brings it back when a screen on top closes. */
    private static ActivityController<MainActivity> meTab() {
        // setup takes the activity through create, start and resume. Only then is the home content
        // waited for and the Me tab selected.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.homeLoaded();
        click(main.get().findViewById(R.id.amall_me_text));
        return main;
    }

    /** Asks for an SMS code on a screen with et_tel and tv_get_code, and waits for its countdown. */
    private static String smsCode(Activity activity, String phone) {
        type(activity, R.id.et_tel, phone);
        click(activity.findViewById(R.id.tv_get_code));
        // The label's text ends in s once the countdown runs. That is the sign the request went
        // through before ShopServer is asked for the code.
        idleUntil("the code countdown", () -> text(activity, R.id.tv_get_code).endsWith("s"));
        return ShopServer.smsCode(phone);
    }

    @Test
    public void meTabOffersLoginThenSignsInWithPasswordAndShowsTheUser() {
        ActivityController<MainActivity> main = meTab();
        // Selecting the Me tab while signed out opens the login screen straight away.
        next(main.get(), LoginActivity.class);
        assertTrue(shows(main.get(), "点击登录"));
        assertTrue(shows(main.get(), "欢迎来到"));
        // every row asks for a login first
        click(main.get().findViewById(R.id.comment_setting));
        LoginActivity login = next(main.get(), LoginActivity.class);

        // Switches to the password form. The first press, with empty fields, is refused with a
        // toast.
        tap(login, "密码登录");
        click(login.findViewById(R.id.login_btn));
        toast("请填写手机号/注册账号!!");
        type(login, R.id.et_name, BUYER);
        type(login, R.id.et_password, "654321");
        click(login.findViewById(R.id.login_btn));
        // A wrong password keeps the screen open and stores no token.
        toast("密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", token());
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.login_btn));
        idleUntil("the login screen to close", login::isFinishing);
        assertEquals("王小明", SPUtils.getInstance().getString("userName"));

        // Pausing and resuming makes the Me tab reload for the user who just signed in.
        main.pause().resume();
        idleUntil("the user's name on the Me tab", () -> shows(main.get(), "王小明"));
        idleUntil("the wallet", () -> shows(main.get(), "1480.50元"));
        assertTrue(shows(main.get(), "点击编辑个人资料"));
        assertTrue(shows(main.get(), "申请成为代理人"));
        // A buyer has no shop order row. meTabShowsTheRowsOfTheUsersType checks the rows of the
        // other account types.
        assertNull(find(main.get().getWindow().getDecorView(), "店铺订单"));
    }

    @Test
    public void meTabShowsTheRowsOfTheUsersType() {
        // A shop account comes first, then an agent. Each gets its own freshly built main screen.
        TestApp.signIn("13800000002", "123456");
        ActivityController<MainActivity> shop = meTab();
        idleUntil("the shop's name", () -> shows(shop.get(), "杭州暖居地暖店"));
        assertTrue(shows(shop.get(), "店铺订单"));
        assertNull(find(shop.get().getWindow().getDecorView(), "我的优惠券"));
        // A shop's main screen hides the amall_car_text tab.
        assertEquals(View.GONE, shop.get().findViewById(R.id.amall_car_text).getVisibility());

        TestApp.signIn("13800000003", "123456");
        ActivityController<MainActivity> agent = meTab();
        idleUntil("the agent's name", () -> shows(agent.get(), "李代理"));
        assertTrue(shows(agent.get(), "我的代理"));
        assertNull(find(agent.get().getWindow().getDecorView(), "申请成为代理人"));
        assertNull(find(agent.get().getWindow().getDecorView(), "店铺订单"));
    }

    @Test
    public void signInWithSmsCode() {
        LoginActivity login = start(LoginActivity.class);
        // The number here has ten digits, one short, so the number check refuses it before any
        // code is sent.
        type(login, R.id.et_tel, "1380000000");
        click(login.findViewById(R.id.tv_get_code));
        toast("手机号输错了，请您更改一下");
        String code = smsCode(login, BUYER);

        // Appending a digit gives a code that cannot match. This tests the wrong-code path with
        // the real code already in hand.
        type(login, R.id.et_yz_code, code + "1");
        click(login.findViewById(R.id.login_btn));
        toast("验证码错误");
        type(login, R.id.et_yz_code, code);
        click(login.findViewById(R.id.login_btn));
        idleUntil("the login screen to close", login::isFinishing);
        assertEquals("王小明", SPUtils.getInstance().getString("userName"));
        assertFalse(token().isEmpty());
    }

    @Test
    public void registerWithSmsCodeThenSignInWithTheNewAccount() {
        LoginActivity login = start(LoginActivity.class);
        // Registration goes through the identity choice. Its next button refuses to continue until
        // a type is picked.
        tap(login, "普通用户注册");
        IdentityChoiceRegisterActivity choice = next(login, IdentityChoiceRegisterActivity.class);
        click(choice.findViewById(R.id.next_btn));
        toast("请选择身份类型");
        tap(choice, "普通用户");
        click(choice.findViewById(R.id.next_btn));
        // The registration form is ForgetActivity under a different title, the same screen the
        // password reset uses.
        ForgetActivity register = next(choice, ForgetActivity.class);
        assertEquals("普通用户注册", text(register, R.id.tv_title));

        String phone = "13900000009";
        String code = smsCode(register, phone);
        // Five characters trigger the length rule. The next attempt has a valid password but a
        // wrong code.
        type(register, R.id.et_password, "abc12");
        click(register.findViewById(R.id.next_btn));
        toast("密码不能小于6位");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_code, code + "1");
        click(register.findViewById(R.id.next_btn));
        toast("验证码错误");
        type(register, R.id.et_code, code);
        click(register.findViewById(R.id.next_btn));
        // Success opens the login screen and finishes the form.
        next(register, LoginActivity.class);
        assertTrue(register.isFinishing());

        TestApp.signIn(phone, "abc123");
        // A fresh account stores its phone number as its userName.
        assertEquals(phone, SPUtils.getInstance().getString("userName"));
    }

    @Test
    public void registerWithTheFormWebPagesOpen() {
        // the web pages' register link (AmallH5Activity's amallRegister) opens this form
        RegisterActivity register = start(RegisterActivity.class);
        // This form builds its fields from LoginView widgets, so the EditTexts are reached through
        // getEditView.
        EditText phone = ((LoginView) register.findViewById(R.id.account_view)).getEditView();
        EditText code = ((LoginView) register.findViewById(R.id.code_view)).getEditView();
        EditText password = ((LoginView) register.findViewById(R.id.password_view)).getEditView();
        phone.setText("1390000000");
        tap(register, "获取验证码");
        toast("手机号不正确");
        phone.setText("13900000008");
        tap(register, "获取验证码");
        // The get-code label inside code_view is the one that turns into the countdown.
        TextView getCode = register.findViewById(R.id.code_view).findViewById(R.id.login_right_text);
        idleUntil("the code countdown", () -> getCode.getText().toString().endsWith("s"));
        // The code is read from ShopServer for this exact number.
        code.setText(ShopServer.smsCode("13900000008"));
        password.setText("abc12");
        click(register.findViewById(R.id.register_btn));
        toast("密码格式不正确");
        password.setText("abc123");
        click(register.findViewById(R.id.register_btn));
        toast("注册成功");
        assertTrue(register.isFinishing());

        // Signing in with the new account shows that the registration reached the server.
        TestApp.signIn("13900000008", "abc123");
    }

    @Test
    public void registerFormAsksForACodeAgainAfterATakenNumber() {
        RegisterActivity register = start(RegisterActivity.class);
        EditText phone = ((LoginView) register.findViewById(R.id.account_view)).getEditView();
        TextView getCode = register.findViewById(R.id.code_view).findViewById(R.id.login_right_text);
        phone.setText("13800000001");
        tap(register, "获取验证码");
        // A number that is already registered is refused. The get-code label stays enabled, so
        // another number can be tried at once.
        toast("该手机号已注册");
        assertTrue(getCode.isEnabled());
        phone.setText("13900000008");
        tap(register, "获取验证码");
        idleUntil("the code countdown", () -> getCode.getText().toString().endsWith("s"));
    }

    @Test
    public void resetPasswordThenTheOldSessionAndPasswordNoLongerWork() {
        TestApp.signIn(BUYER, "123456");
        SettingActivity setting = start(SettingActivity.class);
        // Changing the password reuses ForgetActivity, titled for phone verification, and leads to
        // login on success.
        tap(setting, "修改密码");
        ForgetActivity forget = next(setting, ForgetActivity.class);
        assertEquals("验证手机号", text(forget, R.id.tv_title));
        type(forget, R.id.et_code, smsCode(forget, BUYER));
        type(forget, R.id.et_password, "newpass1");
        click(forget.findViewById(R.id.next_btn));
        LoginActivity login = next(forget, LoginActivity.class);

        // the session signed in before is refused: the next screen asking the backend sends to login
        MessageActivity messages = start(MessageActivity.class);
        next(messages, LoginActivity.class);
        toast("请重新登录");
        assertTrue(messages.isFinishing());
        // The refused session also clears the stored token.
        assertEquals("", token());

        tap(login, "密码登录");
        type(login, R.id.et_name, BUYER);
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.login_btn));
        // The old password is now refused, and only the new one signs in.
        toast("密码错误");
        type(login, R.id.et_password, "newpass1");
        click(login.findViewById(R.id.login_btn));
        idleUntil("the login screen to close", login::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void editProfileFromTheMeTabShowsTheChange() {
        TestApp.signIn(BUYER, "123456");
        ActivityController<MainActivity> main = meTab();
        tap(main.get(), "点击编辑个人资料");
        PeopleInfoActivity info = next(main.get(), PeopleInfoActivity.class);
        // The profile loads asynchronously, so its fields are read only after the name appears.
        idleUntil("the profile", () -> shows(info, "王小明"));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals(BUYER, text(info, R.id.tv_tel));

        tap(info, "姓名");
        ChangeInfoActivity name = next(info, ChangeInfoActivity.class);
        assertEquals("您的姓名", text(name, R.id.title_text));
        assertEquals("王小明", text(name, R.id.input_edit));
        type(name, R.id.input_edit, "王大明");
        tap(name, "保存");
        toast("修改成功");
        assertTrue(name.isFinishing());
        // The profile updates when the edit screen closes, and the Me tab behind it shows the new
        // name too.
        idleUntil("the new name on the profile", () -> "王大明".equals(text(info, R.id.tv_name)));
        assertTrue(shows(main.get(), "王大明"));

        tap(info, "性别");
        ChangeInfoActivity sex = next(info, ChangeInfoActivity.class);
        // The value 保密 is refused with a toast and the screen stays open. 女 is then accepted.
        type(sex, R.id.input_edit, "保密");
        tap(sex, "保存");
        toast("请输入正确内容");
        assertFalse(sex.isFinishing());
        type(sex, R.id.input_edit, "女");
        tap(sex, "保存");
        idleUntil("the new sex on the profile", () -> "女".equals(text(info, R.id.tv_sex)));
    }

    @Test
    public void changeHeadImageUploadsThePickedPhoto() throws IOException {
        // Writes a 40 by 40 PNG into a folder and points the photopicker.dir system property at
        // it, so the picker lists this image.
        File photos = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photos");
        photos.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(photos, "me.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("photopicker.dir", photos.getPath());
        TestApp.signIn(BUYER, "123456");
        PeopleInfoActivity info = start(PeopleInfoActivity.class);
        tap(info, "头像");
        // Tapping the head image asks for permissions before the picker opens.
        StartTest.grantAskedPermissions(info);
        // The picker's intent is kept before next takes it, so the result can be delivered back
        // for that same request.
        Intent pick = shadowOf(info).peekNextStartedActivity();
        MatisseActivity picker = next(info, MatisseActivity.class);
        GridView grid = gridOf(picker.getWindow().getDecorView());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        tap(picker, "使用");
        // Robolectric does not deliver the picker's result by itself, so the test hands it to the
        // profile screen.
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload is checked on the server side: the user info must contain a head image path.
        idleUntil("the new head image on the backend", () -> userInfo().contains("/img/head-1-"));
    }

    /**
     * Depth-first search that returns the first GridView found, or null.
     */
    private static GridView gridOf(View root) {
        if (root instanceof GridView) {
            return (GridView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GridView found = gridOf(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The signed-in user's profile as the backend answers it. */
    private static String userInfo() {
        // Reads the whole response as one string. The \A delimiter matches only at the start of
        // input, so next returns everything.
        try (Scanner in = new Scanner(new URL(UrlManager.BASE_URL + "intercept/userInfo.html?token=" + token()).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            // A network failure fails the test instead of yielding an empty profile.
            throw new AssertionError(e);
        }
    }

    @Test
    public void signOutFromSettingsReturnsToTheLoggedOutMeTab() {
        TestApp.signIn(BUYER, "123456");
        ActivityController<MainActivity> main = meTab();
        idleUntil("the user's name", () -> shows(main.get(), "王小明"));
        click(main.get().findViewById(R.id.comment_setting));
        SettingActivity setting = next(main.get(), SettingActivity.class);

        tap(setting, "退出登录");
        // The confirmation dialog is reached through ShadowDialog. Cancelling closes it and keeps
        // the session.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(find(ask.getWindow().getDecorView(), "确定退出登录吗？") != null);
        click(exact(ask.getWindow().getDecorView(), "取消"));
        assertFalse(ask.isShowing());
        assertFalse(token().isEmpty());

        tap(setting, "退出登录");
        Dialog sure = ShadowDialog.getLatestDialog();
        // Confirming signs out: settings close, and both the token and userName are cleared.
        click(exact(sure.getWindow().getDecorView(), "确定"));
        idleUntil("the settings to close", setting::isFinishing);
        assertEquals("", token());
        assertEquals("", SPUtils.getInstance().getString("userName"));

        main.pause().resume();
        // After resume the Me tab opens login again, as it does for a signed-out user.
        next(main.get(), LoginActivity.class);
        assertTrue(shows(main.get(), "点击登录"));
    }

    @Test
    public void cancelAccountFromSettingsThenItCannotSignIn() {
        TestApp.signIn(BUYER, "123456");
        SettingActivity setting = start(SettingActivity.class);
        tap(setting, "注销账号");
        CancellationOfAccountActivity reason = next(setting, CancellationOfAccountActivity.class);
        // Next stays disabled until a reason is chosen.
        assertFalse(reason.findViewById(R.id.tv_next).isEnabled());
        tap(reason, "这是多余的账户");
        tap(reason, "下一步");
        CancellationOfAccount2Activity confirm = next(reason, CancellationOfAccount2Activity.class);
        tap(confirm, "确认注销");
        // Confirming closes all three screens of the flow and clears the token.
        idleUntil("the cancellation screens to close", confirm::isFinishing);
        assertTrue(reason.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals("", token());

        LoginActivity login = start(LoginActivity.class);
        tap(login, "密码登录");
        type(login, R.id.et_name, BUYER);
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.login_btn));
        // The cancelled phone number is now reported as unregistered.
        toast("该手机号未注册");
    }

    @Test
    public void clearCacheShowsTheSizeGoDown() throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
        dir.mkdirs();
        // 3 × 1024 bytes appear as 3.00KB. After clearing, the label reads 0B and the file is
        // gone.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("3.00KB", text(setting, R.id.tv_huancun));
        tap(setting, "清除缓存");
        toast("缓存已清理");
        assertEquals("0B", text(setting, R.id.tv_huancun));
        assertFalse(new File(dir, "a.jpg").exists());
    }

    @Test
    public void merchantServiceSwitchAsksBeforeTurningOff() {
        TestApp.signIn(BUYER, "123456");
        SettingActivity setting = start(SettingActivity.class);
        ImageView service = setting.findViewById(R.id.iv_open_or_guan_service);
        // Turning the merchant service off asks first. Choosing 不关闭 keeps the open icon.
        click(service);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(find(ask.getWindow().getDecorView(), "关闭商家主动服务") != null);
        click(exact(ask.getWindow().getDecorView(), "不关闭"));
        assertFalse(ask.isShowing());
        assertEquals(R.mipmap.open, shadowOf(service.getDrawable()).getCreatedFromResId());

        click(service);
        Dialog off = ShadowDialog.getLatestDialog();
        click(exact(off.getWindow().getDecorView(), "关闭"));
        assertEquals(R.mipmap.guan, shadowOf(service.getDrawable()).getCreatedFromResId());
        // Constant.isShareUserInfo follows the switch once the server takes the choice: 0 for off,
        // 1 for on.
        idleUntil("the backend to take the choice", () -> "0".equals(Constant.isShareUserInfo));

        // turning it on again asks nothing
        click(service);
        // Turning the service back on switches the icon straight back to open.
        assertEquals(R.mipmap.open, shadowOf(service.getDrawable()).getCreatedFromResId());
        idleUntil("the backend to take the choice", () -> "1".equals(Constant.isShareUserInfo));
    }

    @Test
    public void merchantServiceTurnedOffShowsOffAndTurnsOnWithoutAsking() {
        TestApp.signIn(BUYER, "123456");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.iv_open_or_guan_service));
        Dialog off = ShadowDialog.getLatestDialog();
        click(exact(off.getWindow().getDecorView(), "关闭"));
        idleUntil("the backend to take the choice", () -> "0".equals(Constant.isShareUserInfo));
        setting.finish();

        // A fresh settings screen shows the off state saved before and turns on with one tap.
        SettingActivity again = start(SettingActivity.class);
        ImageView service = again.findViewById(R.id.iv_open_or_guan_service);
        assertEquals(R.mipmap.guan, shadowOf(service.getDrawable()).getCreatedFromResId());
        click(service);
        assertEquals(R.mipmap.open, shadowOf(service.getDrawable()).getCreatedFromResId());
        idleUntil("the backend to take the choice", () -> "1".equals(Constant.isShareUserInfo));
    }

    @Test
    public void messagesShowTheirDatesAndTurnReadWhenTapped() {
        TestApp.signIn(BUYER, "123456");
        ActivityController<MainActivity> main = meTab();
        TextView badge = main.get().findViewById(R.id.unreadnum);
        // The badge appears once the count loads. This account has two unread messages.
        idleUntil("the unread badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        tap(main.get(), "消息中心");
        MessageActivity messages = next(main.get(), MessageActivity.class);
        idleUntil("the messages", () -> shows(messages, "您的地暖工程已进入打压测试阶段。"));
        assertTrue(shows(messages, "2024-05-01"));
        assertTrue(shows(messages, "2024-05-02"));
        assertTrue(shows(messages, "2024-04-29"));
        // a message with a link says so
        assertTrue(shows(messages, "新人专享优惠券已发放。   立即去看看>"));

        View content = find(messages.getWindow().getDecorView(), "打压测试阶段");
        // The read dot sits two parents above the content text, inside the item's layout.
        View dot = ((View) content.getParent().getParent()).findViewById(R.id.isread_red);
        assertEquals(View.VISIBLE, dot.getVisibility());
        click(content);
        idleUntil("the message to turn read", () -> dot.getVisibility() == View.GONE);
        // A message without a link opens no other screen.
        assertNull(shadowOf(messages).getNextStartedActivity());

        // The linked message opens the coupon screen.
        tap(messages, "新人专享优惠券已发放。");
        next(messages, CouponActivity.class);

        main.pause().resume();
        // With both messages now read, the badge on the Me tab is gone after resume.
        idleUntil("the badge to go", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void constructionNewsOpensFromMyMessages() {
        TestApp.signIn("13800000002", "123456");
        MyMessageActivity mine = start(MyMessageActivity.class);
        tap(mine, "施工动态");
        WorkDynamicActivity news = next(mine, WorkDynamicActivity.class);
        idleUntil("the construction news", () -> shows(news, "张师傅上传了今日施工照片。"));
        // Construction news shows its time as a relative text, here one ending in 年前.
        assertTrue(shows(news, "年前"));
    }

    @Test
    public void timeTextsFollowTheirRules() {
        // Each offset lies a second past its unit so that no case sits on an edge: 5 minutes and 1
        // second give 5分钟前.
        long now = System.currentTimeMillis();
        long minute = 60_000L;
        long day = 24 * 60 * minute;
        assertEquals("刚刚", TimeUtil.getTimeFormatText(String.valueOf(now - 30_000)));
        assertEquals("5分钟前", TimeUtil.getTimeFormatText(String.valueOf(now - 5 * minute - 1000)));
        assertEquals("3小时前", TimeUtil.getTimeFormatText(String.valueOf(now - 3 * 60 * minute - 1000)));
        assertEquals("2天前", TimeUtil.getTimeFormatText(String.valueOf(now - 2 * day - 1000)));
        // A month counts as 30 days here: 120 days plus a second gives 4个月前, and 400 days gives
        // 1年前.
        assertEquals("4个月前", TimeUtil.getTimeFormatText(String.valueOf(now - 4 * 30 * day - 1000)));
        assertEquals("1年前", TimeUtil.getTimeFormatText(String.valueOf(now - 400 * day)));
        // a time still to come shows its date; text that is no time is shown as it is
        assertTrue(TimeUtil.getTimeFormatText(String.valueOf(now + 2 * day)).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("待定", TimeUtil.TimeStamp3Date("待定"));
        // A null timestamp yields an empty string.
        assertEquals("", TimeUtil.getTimeFormatText(null));

        // noon UTC, the same day in every zone a phone of the app is in
        assertTrue(TimeUtil.TimeStampDate("1714564800000").matches("2024-05-01 \\d\\d:00"));
        // TimeUtils includes seconds, so its pattern ends in :00:00.
        assertTrue(TimeUtils.millis2String(1714564800000L).matches("2024-05-01 \\d\\d:00:00"));
    }

    @Test
    public void imagePreviewCountsItsPagesFromOne() {
        // the extras the project plan list sends when one of its images is tapped
        ArrayList<String> images = new ArrayList<>();
        for (String name : new String[]{"plan-a", "plan-b", "plan-c"}) {
            images.add(UrlManager.BASE_URL + "img/" + name + ".png");
        }
        // currPosition is zero-based: 1 opens the second of three images, shown as 2/3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookImagesActivity.class)
                .putExtra("currPosition", 1).putStringArrayListExtra("imgList", images);
        LookImagesActivity look = start(LookImagesActivity.class, intent);
        assertTrue(shows(look, "2/3"));
        ((ViewPager) look.findViewById(R.id.view_page)).setCurrentItem(2);
        // Moving the pager to index 2 changes the counter to 3/3.
        idleUntil("the last page's number", () -> shows(look, "3/3"));
    }

    @Test
    public void settingsOpenAboutAndFeedbackPages() {
        SettingActivity setting = start(SettingActivity.class);
        tap(setting, "关于我们");
        AmallRelativeActivity about = next(setting, AmallRelativeActivity.class);
        tap(about, "公司介绍");
        // About opens the company page and the terms. The terms row leads to AmallItemActivity,
        // the screen TextViewClick opens for an empty h5.
        assertTrue(shows(next(about, CompanyInfoActivity.class), "专注家居建材与家装服务"));
        tap(about, "服务条款");
        next(about, AmallItemActivity.class);

        tap(setting, "意见反馈");
        UserFeedbackWebActivity feedback = next(setting, UserFeedbackWebActivity.class);
        // The feedback page offers the complaint form.
        assertTrue(shows(feedback, "投诉"));
    }

    @Test
    public void complaintIsSentOnceEveryFieldIsFilled() {
        TestApp.signIn(BUYER, "123456");
        SettingActivity setting = start(SettingActivity.class);
        tap(setting, "意见反馈");
        UserFeedbackWebActivity feedback = next(setting, UserFeedbackWebActivity.class);
        tap(feedback, "投诉");
        type(feedback, R.id.et_shop_name, "杭州暖居地暖店");
        type(feedback, R.id.et_complaints, "师傅上门迟到了两个小时");
        type(feedback, R.id.et_phone, BUYER);
        tap(feedback, "提交");
        // With the region still unset, submitting is refused.
        toast("请填写完整的投诉信息");

        click(feedback.findViewById(R.id.rlv_select_address));
        // The region picker is a PopupWindow. Each level's entries load before they can be tapped:
        // province, then city, then district.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String region : new String[]{"浙江省", "杭州市", "滨江区"}) {
            idleUntil(region, () -> find(picker.getContentView(), region) != null);
            click(find(picker.getContentView(), region));
        }
        tap(feedback, "提交");
        toast("投诉已提交");
        // A sent complaint clears the text fields and the chosen address.
        assertEquals("", text(feedback, R.id.et_complaints));
        assertEquals("", text(feedback, R.id.tv_shop_address));
    }
}
