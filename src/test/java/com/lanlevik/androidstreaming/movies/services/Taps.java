/*
 * Drives Robolectric tests the way a person taps through the app. openService launches it, waits
 * for a MainPage showing more than three texts, clicks btnImdb, waits for the services list, taps
 * a service's row and waits for the page asked for. tap finds a view by its exact visible text
 * through scrollTo, which searches the laid-out tree first and then scrolls each outermost
 * RecyclerView row by row, recursing into lists inside rows. It then clicks the nearest ancestor
 * with a click listener, or sends the click through an enclosing AdapterView.
 */
package com.lanlevik.androidstreaming.movies.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.Screens;

import java.util.ArrayList;
import java.util.List;

/**
 * A person's taps for the service job tests: from the launcher to the services list and a
 * service's row, and taps on what a screen shows (scrolling its lists to find it).
 */
final class Taps {

    private Taps() {
    }

    static boolean named(Activity activity, String name) {
        return activity.getClass().getSimpleName().equals(name);
    }

    static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    static boolean shows(Activity activity, String name, String text) {
        // An empty text matches any screen of that class, so a wait can rest on the class name
        // alone.
        return named(activity, name) && (text.isEmpty() || texts(activity).contains(text));
    }

    /** Launcher, main page, its Services button, then the row of the service named. */
    static Activity openService(Screens screens, String service, String page, String text) throws Exception {
        screens.launch();
        // MainPage only counts once it shows more than three texts, so a page that is still empty
        // does not end the wait.
        Activity main = screens.runUntil(a -> named(a, "MainPage") && texts(a).size() > 3, 90_000);
        main.findViewById(R.id.btnImdb).performClick();
        // ShowBox being shown is taken as the sign that the services list has loaded, not just
        // that PageServices opened.
        Activity list = screens.runUntil(a -> shows(a, "PageServices", "ShowBox"), 20_000);
        tap(list, service);
        // page is compared with the activity's simple class name, such as "PageServices", not a
        // title.
        return screens.runUntil(a -> shows(a, page, text), 20_000);
    }

    /** Taps the view that shows the text (the nearest clickable view holding it). */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view under root that shows the text. */
    static void tap(View root, String text) {
        View view = scrollTo(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Screens.texts(root));
        }
        // Climbs to the nearest ancestor with a click listener; if none is found, the loop stops
        // at the top view of the window, and that view gets the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            // Rows of an AdapterView report clicks through the list's OnItemClickListener, so the
            // click goes through performItemClick with the row's position and id.
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth first, children in order, and the first match wins. A view that is not VISIBLE hides
     * its whole subtree. The text must match in full, so "Show" does not find "ShowBox".
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The search field the screen shows (its expanded search menu item). */
    static androidx.appcompat.widget.SearchView searchView(Activity activity) {
        return Screens.find(activity.getWindow().getDecorView(), androidx.appcompat.widget.SearchView.class);
    }

    /** Finds the text under root, scrolling root's lists (and the lists in their rows) row by row. */
    private static View scrollTo(View root, String text) {
        // Lists are scrolled only if the laid-out tree lacks the text, because the loop below
        // stops once view is set.
        View view = find(root, text);
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            // getItemCount is read again on each pass, and a list with no adapter is skipped.
            for (int i = 0; view == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // Running the main looper's pending work lets the scroll and the row binding
                // happen before the row is looked up.
                shadowOf(Looper.getMainLooper()).idle();
                // Measuring and laying out the list at its current size makes it place the row at
                // position i, so that findViewHolderForAdapterPosition can return it.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // Example: in a list of 5 rows whose third row holds a horizontal list, rows 0 and
                // 1 fail, and row 2 scrolls its inner list until the text turns up.
                view = row == null ? null : scrollTo(row.itemView, text);
            }
        }
        return view;
    }

    /** The lists under view, not counting lists inside them. */
    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        // Does not descend into a RecyclerView, so nested lists are reached only when scrollTo
        // recurses into a bound row.
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
            return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
