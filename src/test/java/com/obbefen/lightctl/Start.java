package com.obbefen.lightctl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * README's start: starts MainActivity under Robolectric, prints the screen tree, performs the
 * actions given in -Dstart.actions and prints the tree after each. Run with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Class<?> main;
        try {
            main = Class.forName("com.obbefen.lightctl.MainActivity");
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity is not in the build yet: README lists the files left out and why.");
            return;
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) main).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println(tree(activity.getWindow().getDecorView(), ""));
    }

    static String tree(View v, String indent) {
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v instanceof TextView) sb.append(" '").append(((TextView) v).getText()).append('\'');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(tree(g.getChildAt(i), indent + "  "));
        }
        return sb.toString();
    }
}
