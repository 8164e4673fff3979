// Stand-in for AndroidX ItemTouchHelper (not on Maven Central), with the members the app calls:
// select() starts a drag of a row, which takes the place of each row that the touch moves over
// (the callback's onMove) and is dropped (the callback clears it) when the touch ends.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ItemTouchHelper extends RecyclerView.ItemDecoration
        implements RecyclerView.OnChildAttachStateChangeListener {
    public static final int ACTION_STATE_IDLE = 0;

    public RecyclerView mRecyclerView;
    public final Callback mCallback;
    public final List<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    public View mOverdrawChild;
    public VelocityTracker mVelocityTracker;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureListener;
    public GestureDetector mGestureDetector;
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    public int mSlop;
    public float mDx;
    public float mDy;
    public RecyclerView.ViewHolder mSelected;
    public int mActionState;

    public final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            int action = e.getActionMasked();
            if (mSelected != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                select(null, ACTION_STATE_IDLE);
            }
            return mSelected != null;
        }

        /** The dragged row takes the place of the row in whose slot the touch is; the touch's end drops it. */
        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                float y = e.getY() + recyclerView.getScrollY();
                int bottom = 0;
                for (RecyclerView.ViewHolder target : recyclerView.holders) {
                    bottom += target.itemView.getHeight();
                    if (y < bottom) {
                        if (target != mSelected) {
                            mCallback.onMove(recyclerView, mSelected, target);
                        }
                        break;
                    }
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                select(null, ACTION_STATE_IDLE);
            }
        }
    };

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    /** Makes the holder the selected one in the action state; the previous one is cleared. */
    public void select(RecyclerView.ViewHolder selected, int actionState) {
        if (mSelected != null && mSelected != selected) {
            mCallback.clearView(mRecyclerView, mSelected);
        }
        mSelected = selected;
        mActionState = selected == null ? ACTION_STATE_IDLE : actionState;
    }

    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        }

        /** Flags naming START (16) and END (32) become LEFT (4) and RIGHT (8), or the reverse in RTL. */
        public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
            boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
            int result = flags;
            for (int shift = 0; shift <= 16; shift += 8) {
                if ((flags & (16 << shift)) != 0) {
                    result = (result & ~(16 << shift)) | ((rtl ? 8 : 4) << shift);
                }
                if ((flags & (32 << shift)) != 0) {
                    result = (result & ~(32 << shift)) | ((rtl ? 4 : 8) << shift);
                }
            }
            return result;
        }
    }

    public static class RecoverAnimation {
        public RecyclerView.ViewHolder mViewHolder;

        /** No animation runs in this stand-in, so there is nothing to stop. */
        public void cancel() {
        }
    }

    public static class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean mShouldReactToLongPress = true;

        public ItemTouchHelperGestureListener(ItemTouchHelper helper) {
        }
    }
}
