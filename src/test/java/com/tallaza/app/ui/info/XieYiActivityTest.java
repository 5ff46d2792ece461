/*
 * Robolectric tests for XieYiActivity. Each stores a KEY_API mode in the settings preferences,
 * starts the screen with url, title and uid extras, then reads the body and title bar. With no
 * mode or mode 1, the url extra is shown as rendered HTML, and only the unset mode puts the title
 * extra in the bar. Modes 15 and 22 fill a text template from the extras, the stored phone and the
 * current time.
 */
package com.tallaza.app.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.tallaza.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XieYiActivityTest {

    /**
     * Matches any yyyy-MM-dd HH:mm:ss timestamp, since the real time differs on every run.
     */
    private static final String TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    private XieYiActivity start(String api, String url, String title) {
        Context app = RuntimeEnvironment.getApplication();
        // A null api writes nothing, which exercises the screen with no stored mode or phone.
        if (api != null) {
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                    .putString("KEY_API", api).putString("KEY_PHON", "13800000000").commit();
        }
        Intent intent = new Intent(app, XieYiActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("uid", "u42");
        // setup() drives the activity through create and resume, so initView has filled both views
        // before the asserts read them.
        return Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
    }

    private static String body(XieYiActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_xieyi)).getText().toString();
    }

    private static String bar(XieYiActivity activity) {
        return ((TextView) activity.findViewById(R.id.top_xieyi)).getText().toString();
    }

    @Test
    public void defaultModeWithApiUnsetShowsTitleExtraAndRenderedHtml() {
        XieYiActivity activity = start(null, "<b>Terms</b> apply", "Service terms");
        // Rendering drops the b tags, leaving plain text; trim removes any whitespace the
        // rendering adds at the ends.
        assertEquals("Terms apply", body(activity).trim());
        assertEquals("Service terms", bar(activity));
    }

    @Test
    public void mode1RendersHtmlAndKeepsLayoutTitle() {
        XieYiActivity activity = start("1", "<b>Terms</b> apply", "Service terms");
        assertEquals("Terms apply", body(activity).trim());
        // In mode 1 the bar keeps the layout's xieyi_title string and ignores the title extra.
        assertEquals(activity.getString(R.string.xieyi_title), bar(activity));
    }

    @Test
    public void mode15FillsAuthorizationWithExtrasPhoneAndTime() {
        // Here url carries the person's name and title the ID number, both fed into the template.
        XieYiActivity activity = start("15", "Zhang San", "110101199001011234");
        String text = body(activity);
        assertTrue(text.contains("1.授权人姓名:Zhang San\n2.授权人身份证号:110101199001011234\n3.授权人手机号:13800000000\n"));
        assertTrue(text.contains("5.您的登录账号：13800000000\n6.您的UID：u42\n"));
        // (?s) lets .* span newlines, so item 4 may sit anywhere in the body but must hold a full
        // timestamp.
        assertTrue(text.matches("(?s).*\n4\\.授权时间:" + TIME + "\n.*"));
        // No leftover brace shows every template placeholder was replaced.
        assertFalse(text.contains("{"));
        assertEquals(activity.getString(R.string.xieyi_title), bar(activity));
    }

    @Test
    public void mode22FillsLetterWithIdCardTypeAndTime() {
        XieYiActivity activity = start("22", "Zhang San", "110101199001011234");
        String text = body(activity);
        // The pattern ends without .*, so the signing date must close the text.
        assertTrue(text.matches("(?s).*\n证件类型:身份证\n证件号码:110101199001011234\n授权人\\(电子签章\\) :Zhang San\n签章日期:" + TIME));
        assertEquals(activity.getString(R.string.xieyi_title), bar(activity));
    }
}
