/*
 * Before each test, hands a freshly created Robolectric activity to ActivityAdapter, then checks R
 * by reflection and by loading. One test reads every static int field of R's nested classes except
 * styleable. It requires each to be nonzero and equal to the id getIdentifier finds by field and
 * class name, then loads one resource of several kinds. The other reads custom attributes through
 * two styleable arrays.
 */
package com.evnotec.ddkmv.manba.tyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import com.quicksdk.apiadapter.manbayouxi.ActivityAdapter;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

  private Activity activity;

  @Before
  public void handOverActivity() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // ActivityAdapter keeps the activity in a static field, so each test replaces the previous
    // test's activity.
    ActivityAdapter.onCreate(activity);
  }

  @Test
  public void everyIdResolvesByNameAndLoads() throws Exception {
    int fields = 0;
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      // Skipped because its fields include int arrays, which getInt cannot read, and index fields,
      // which can be zero.
      if (kind == R.styleable.class) {
        continue;
      }
      for (Field field : kind.getDeclaredFields()) {
        int id = field.getInt(null);
        String where = kind.getSimpleName() + "." + field.getName();
        assertNotEquals(where, 0, id);
        // The nested class's simple name serves as the resource type, so layout.foo is looked up
        // as name foo, type layout.
        assertEquals(where, activity.getResources().getIdentifier(
            field.getName(), kind.getSimpleName(), activity.getPackageName()), id);
        fields++;
      }
    }
    // Pins the total so an added or removed field fails here.
    assertEquals(794, fields);

    activity.setContentView(R.layout.tysdkn_login_dialog);
    assertNotNull(AnimationUtils.loadAnimation(activity, R.anim.tysdkn_rotating));
    assertNotNull(activity.getDrawable(R.drawable.game_bg));
    assertEquals(0, activity.getColor(R.color.colorPrimary));
    assertNotNull(activity.getString(R.string.app_name));
    try (InputStream raw = activity.getResources().openRawResource(R.raw.tysdkn_processbar)) {
      assertEquals(-1, raw.read());
    }
    activity.setTheme(R.style.tysdkn_dialog1);
  }

  @Test
  public void styleableReadsCustomViewAttributes() {
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.degree, "-30.5")
        .addAttribute(R.attr.mainText, "Gift")
        .build();

    TypedArray main = activity.obtainStyledAttributes(attrs, R.styleable.MainPagerItemView);
    assertEquals("Gift", main.getString(R.styleable.MainPagerItemView_mainText));
    main.recycle();
    TypedArray mark = activity.obtainStyledAttributes(attrs, R.styleable.WaterMarkText);
    // A zero delta demands the exact value, and -30.5 is exactly representable as a float.
    assertEquals(-30.5f, mark.getFloat(R.styleable.WaterMarkText_degree, 0f), 0f);
    mark.recycle();
  }
}
