/*
 * Bottom sheet behavior that hands the sheet's drag handling to whichever nested-scrolling
 * descendant is under the touch. Each layout pass rebuilds a list of visible nested-scrolling
 * views inside the sheet. Each intercepted touch checks those views' bounds and writes the
 * matching reference into the superclass's private field before delegating. Until the first layout
 * the list is empty, so touches pass straight to the superclass.
 */
package im.crisp.client.internal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Uses a recursive approach to collect a list of nested scrolling children in a view hierarchy.
 * These collected children can then be used to determine if a touch event is within the bounds of any of them.
 */
public final class BottomSheetNestedScrollBehavior
        extends BottomSheetBehavior<View> {

    /**
     * Weak references keep this list from holding detached views alive; it is cleared and refilled
     * on every layout.
     */
    private ArrayList<WeakReference<View>> nestedScrollChildRefs = new ArrayList<>();

    public BottomSheetNestedScrollBehavior() {
    }

    public BottomSheetNestedScrollBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * @param parent Possible NestedScrollingChild to check
     */
    private void collectNestedScrollChildren(View parent) {
        // A view that is not visible is skipped together with all of its descendants.
        if (parent.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view is added before its children, so outer scrollers come before the scrollers nested
        // inside them.
        if (ViewCompat.isNestedScrollingEnabled(parent)) {
            nestedScrollChildRefs.add(new WeakReference<View>(parent));
        }
        if (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;
            int childViewCount = parentViewGroup.getChildCount();
            for (int i = 0; i < childViewCount; ++i) {
                collectNestedScrollChildren(parentViewGroup.getChildAt(i));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // Every hit is written in turn, so when scrollers overlap the last match in the list,
        // usually the innermost, wins.
        for (WeakReference<View> ref : nestedScrollChildRefs) {
            View nestedScrollChild = ref != null ? ref.get() : null;
            if (nestedScrollChild != null) {
                if (parent.isPointInChildBounds(nestedScrollChild,
                        Math.round(event.getX()), Math.round(event.getY()))) {
                    // Point the parent behavior's private nested scrolling child at the touched one
                    try {
                        // If this field name does not exist, the stack trace is printed and the
                        // superclass keeps its own reference.
                        Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
                        field.setAccessible(true);
                        field.set(this, ref);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        boolean ret = super.onLayoutChild(parent, child, layoutDirection);
        // Rebuilding from scratch drops views that were removed or hidden since the previous pass.
        nestedScrollChildRefs.clear();
        collectNestedScrollChildren(child);
        return ret;
    }
}
