/*
 * Drives the buyer's address screens through Robolectric: the list, the add and edit form with its
 * three-level region picker, the default-address marker, and how the default reaches order
 * confirmation and a placed order. Each test calls TestApp.backend() first and signs in before
 * opening the list, because the rows the tests expect belong to the signed-in account. Small
 * helpers wrap shared steps from TestApp and CartTest. After every action that waits on data, the
 * tests poll with idleUntil rather than asserting at once.
 */
package com.prirozo;

import static com.prirozo.CartTest.goods;
import static com.prirozo.CartTest.order;
import static com.prirozo.CartTest.row;
import static com.prirozo.CartTest.shown;
import static com.prirozo.CartTest.submit;
import static com.prirozo.CartTest.text;
import static com.prirozo.CartTest.toast;
import static com.prirozo.TestApp.click;
import static com.prirozo.TestApp.find;
import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.next;
import static com.prirozo.TestApp.shows;
import static com.prirozo.TestApp.signIn;
import static com.prirozo.TestApp.start;
import static com.prirozo.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.ui.activity.order.SureOrderActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.ui.activity.setting.member.IncreaseAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The buyer's delivery addresses, and the default one on the order confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressTest {

    @Before
    public void setUp() {
        TestApp.backend();
    }

    private static AddressActivity addresses() {
        AddressActivity list = start(AddressActivity.class);
        // The list fills in after a load, so opening it waits until a row the account already has
        // appears; callers can then look rows up straight away.
        idleUntil("the addresses", () -> shows(list, "文三路100号3幢2单元501"));
        return list;
    }

    private static View address(AddressActivity list, String text) {
        // Finds the row that shows the given text inside the list's recycler, so later lookups by
        // id stay within that one address.
        return row(list.findViewById(R.id.address_recycle), text);
    }

    private static void type(IncreaseAddressActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void save(IncreaseAddressActivity form) {
        View save = form.findViewById(R.id.right_text);
        // Checking that save is enabled before clicking makes a test fail here, rather than later
        // on a missing row, when the form still holds saving off.
        assertTrue(save.isEnabled());
        click(save);
    }

    /** Opens the new-address form from the address list. */
    private static IncreaseAddressActivity newAddress(AddressActivity list) {
        tap(list, "新增收货地址");
        return next(list, IncreaseAddressActivity.class);
    }

    /** Picks 浙江省 杭州市 滨江区 level by level in the form's region picker. */
    private static PopupWindow pickRegion(IncreaseAddressActivity form) {
        click(form.findViewById(R.id.address_text));
        // The picker is a PopupWindow, so it is taken from Robolectric's record of the latest
        // popup shown, not from the form's view tree.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String region : new String[]{"浙江省", "杭州市", "滨江区"}) {
            // Levels must be clicked province first, then city, then district; each click looks
            // the list up again inside the picker's content.
            click(row(picker.getContentView().findViewById(R.id.address_recycle), region));
        }
        return picker;
    }

    @Test
    public void addAddressWithTheRegionPickerThenEditIt() {
        signIn("13800000001", "123456");
        AddressActivity list = addresses();
        IncreaseAddressActivity form = newAddress(list);
        // A fresh form starts with save disabled.
        assertFalse(form.findViewById(R.id.right_text).isEnabled());

        // the region comes from the backend level by level
        PopupWindow picker = pickRegion(form);
        // Choosing the district, the last level, closes the picker and writes the three names
        // joined into the region field.
        assertFalse(picker.isShowing());
        assertEquals("浙江省杭州市滨江区", text(form.getWindow().getDecorView(), R.id.address_text));
        type(form, R.id.user_name_edit, "李四");
        type(form, R.id.details_address_edit, "江南大道1号");
        // This number has ten digits: save is enabled, but the form refuses it with a toast and
        // stays open; the eleven-digit number below is accepted.
        type(form, R.id.user_phone_edit, "1391111222");
        save(form);
        toast("请输入正确手机号码");
        assertFalse(form.isFinishing());
        type(form, R.id.user_phone_edit, "13911112222");
        save(form);
        // Saving closes the form, and the list then shows the new row, whose address joins the
        // region and the detail line.
        idleUntil("the form closed", form::isFinishing);
        View added = address(list, "李四");
        assertEquals("13911112222", text(added, R.id.user_phone_text));
        assertEquals("浙江省杭州市滨江区江南大道1号", text(added, R.id.user_address_text));

        // editing opens the stored address and saves the change
        click(added.findViewById(R.id.ad_edit_img));
        IncreaseAddressActivity edit = next(list, IncreaseAddressActivity.class);
        // The edit form fills its fields after it opens, so the test waits for the detail field
        // before reading the others.
        idleUntil("the stored address", () -> "江南大道1号".equals(text(edit.getWindow().getDecorView(), R.id.details_address_edit)));
        assertEquals("李四", text(edit.getWindow().getDecorView(), R.id.user_name_edit));
        assertEquals("浙江省杭州市滨江区", text(edit.getWindow().getDecorView(), R.id.address_text));
        type(edit, R.id.details_address_edit, "江南大道8号");
        save(edit);
        // No new row is expected: the existing 李四 row is polled until its address carries the
        // edited detail line.
        idleUntil("the edited address", () -> "浙江省杭州市滨江区江南大道8号".equals(text(address(list, "李四"), R.id.user_address_text)));
    }

    @Test
    public void saveTurnsOnWhenTheRegionIsPickedLast() {
        signIn("13800000001", "123456");
        AddressActivity list = addresses();
        IncreaseAddressActivity form = newAddress(list);
        type(form, R.id.user_name_edit, "李四");
        type(form, R.id.user_phone_edit, "13911112222");
        type(form, R.id.details_address_edit, "江南大道1号");
        // Every text field is filled, yet save stays off until the region is chosen; picking the
        // region last must still enable save, which save() then asserts.
        assertFalse(form.findViewById(R.id.right_text).isEnabled());
        pickRegion(form);
        save(form);
        idleUntil("the form closed", form::isFinishing);
        assertEquals("浙江省杭州市滨江区江南大道1号", text(address(list, "李四"), R.id.user_address_text));
    }

    @Test
    public void newDefaultAddressIsUsedToConfirmAndAnotherCanBeChosenForTheOrder() {
        signIn("13800000001", "123456");
        AddressActivity list = addresses();
        TextView office = address(list, "江南大道300号5楼").findViewById(R.id.default_ad_text);
        // The marker colour separates the default from the rest: #C3C3CC for an ordinary address,
        // #FE7414 for the default. Clicking the office row's marker turns it #FE7414 and turns the
        // old default #C3C3CC.
        assertEquals(Color.parseColor("#C3C3CC"), office.getCurrentTextColor());
        click(office);
        idleUntil("the new default", () -> Color.parseColor("#FE7414")
                == ((TextView) address(list, "江南大道300号5楼").findViewById(R.id.default_ad_text)).getCurrentTextColor());
        assertEquals(Color.parseColor("#C3C3CC"),
                ((TextView) address(list, "文三路100号").findViewById(R.id.default_ad_text)).getCurrentTextColor());

        ProDetailActivity detail = goods("106");
        click(detail.findViewById(R.id.buynow));
        SureOrderActivity sure = next(detail, SureOrderActivity.class);
        // The buy-now confirmation shows the new default, joined with its region.
        assertEquals("浙江省杭州市滨江区江南大道300号5楼", text(sure.getWindow().getDecorView(), R.id.addresss));

        // another address picked for this order only
        click(sure.findViewById(R.id.address_relative));
        AddressActivity pick = next(sure, AddressActivity.class);
        // In a list opened from the confirmation, tapping a row picks that address and finishes
        // the list instead of opening the edit form.
        click(address(pick, "文三路100号3幢2单元501"));
        assertTrue(pick.isFinishing());
        // Robolectric does not pass results between activities, so the test hands the list's
        // result code and intent to the confirmation, keyed to the intent the confirmation
        // started.
        shadowOf(sure).receiveResult(shadowOf(sure).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("浙江省杭州市西湖区文三路100号3幢2单元501", text(sure.getWindow().getDecorView(), R.id.addresss));
        submit(sure);

        // closing the payment chooser leaves the order unpaid in my orders
        click(find(shown(), "取消"));
        MyOrderActivity orders = next(sure, MyOrderActivity.class);
        View placed = order(orders, "智能指纹门锁");
        // The placed order keeps the address picked for it, not the default office address.
        assertEquals("浙江省杭州市西湖区文三路100号3幢2单元501", text(placed, R.id.address));
        assertEquals("等待付款", text(placed, R.id.order_status));
    }

    @Test
    public void deleteAnAddressButNeverTheDefault() {
        signIn("13800000001", "123456");
        AddressActivity list = addresses();
        // The current default cannot be deleted: its delete icon only raises a toast.
        click(address(list, "文三路100号3幢2单元501").findViewById(R.id.ad_delete_img));
        toast("默认地址不可删除");

        click(address(list, "江南大道300号5楼").findViewById(R.id.ad_delete_img));
        assertTrue(find(shown(), "是否删除收货地址?") != null);
        // Deletion goes through the dialog's confirm button, and the default address remains.
        click(shown().findViewById(R.id.sure_text));
        idleUntil("the address gone", () -> !shows(list, "江南大道300号5楼"));
        assertTrue(shows(list, "文三路100号3幢2单元501"));

        // an account with no address sees the empty view
        signIn("13800000003", "123456");
        AddressActivity none = start(AddressActivity.class);
        idleUntil("the empty view", () -> shows(none, "暂无数据"));
    }
}
