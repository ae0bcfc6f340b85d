/*
 * Reserves and paints grid dividers with one drawable: a bar below each cell outside the last row
 * and a bar to the right of each cell outside the last column. getItemOffsets leaves the gap for
 * each bar, and onDraw paints into those gaps beneath the items, horizontal bars first, then
 * vertical ones. Both rely on getSpanCount, isLastRow and isLastColumn, which decide by index,
 * span count and layout manager type. The drawable's intrinsic width sets the vertical bar's
 * thickness, and its intrinsic height sets the horizontal bar's.
 */
package app.lab.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


public class LabItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public LabItemDecoration( Context context,int redId) {
        // The drawable is loaded once and reused for every bar, moved each time with setBounds.
        divider = ContextCompat.getDrawable(context, redId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        drawHorizontal(c, parent, spanCount);
        drawVertical(c, parent, spanCount);
    }

    /**
     * 竖向分隔
     * @param spanCount item列数
     */
    public final void drawVertical(Canvas c, RecyclerView parent, int spanCount) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // This check uses the child's index among attached views and the attached count, not
            // adapter positions.
            if (!isLastColumn(parent, i, spanCount, childCount)) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                // In RTL as in LTR the divider starts just past the right edge plus margin, where
                // the offsets reserve its space, and is one divider-width wide.
                int left = child.getRight() + layoutParams.rightMargin;
                int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * Grid and staggered managers report their span count; any other manager, or none, counts as
     * one column.
     */
    public final int getSpanCount(RecyclerView parent) {
        int spanCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanCount = 1;
        }
        return spanCount;
    }

    /**
     * 横向分隔
     *
     * @param spanCount item列数
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent, int spanCount) {
        int childCount = parent.getChildCount();
        // Every attached child is checked; the last row is judged by adapter position and the
        // adapter's item count, as the offsets do.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!isLastRow(parent, parent.getChildAdapterPosition(child), spanCount, parent.getLayoutManager().getItemCount())) {
                boolean isLastColumn = isLastColumn(parent, i, spanCount, childCount);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // In RTL as in LTR, on cells outside the last column the bar is lengthened by one
                // divider width, to cover the spot where it crosses the vertical divider on the right.
                int left = child.getLeft() - layoutParams.leftMargin;
                int top = child.getBottom() + layoutParams.bottomMargin;
                int right = child.getRight() + layoutParams.rightMargin + (isLastColumn ? 0 : divider.getIntrinsicWidth());
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

    }

    //判断是否是最后一行，是的话横向不存在分隔
    public final boolean isLastRow(RecyclerView parent, int itemIndex, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too. With 9
        // items and 3 columns, indices 6 to 8 give true; in a plain list of 5, only index 4 does.
        if (layoutManager instanceof LinearLayoutManager) {
            if (itemIndex >= childCount - spanCount) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (itemIndex >= childCount - spanCount) {
                    return true;
                }
            } else {
                // In a horizontal staggered grid the spans are rows, so the last span of each
                // column is the bottom; with 2 spans, indices 1, 3 and 5 give true.
                int itemPositionFromBottom = (itemIndex + 1) % spanCount;
                if (itemPositionFromBottom == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断是否是最后一列，是的话竖向不存在分隔
    public final boolean isLastColumn(RecyclerView parent, int itemIndex, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // With 3 columns, indices 2, 5 and 8 end a row; with one span every item counts as the
            // last column, so a plain list gets no right bar.
            if ((itemIndex + 1) % spanCount == 0) {//如果是最后一列，则不需要绘制右边
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((itemIndex + 1) % spanCount == 0) {//如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                // Horizontal staggered grids treat the items past the last full group as the last
                // column: with 5 items and 2 spans, 5 - 5 % 2 = 4, so only index 4 qualifies; when
                // the count divides evenly, no index qualifies.
                if (itemIndex >= childCount - childCount % spanCount) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 每个Item的位置偏移
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int spanCount = getSpanCount(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter the method returns without touching outRect.
        if (adapter == null) {
            return;
        }
        int childCount = adapter.getItemCount();
        // The same adapter position feeds both checks, unlike drawVertical, which uses the child's
        // index among attached views.
        boolean isLastRow = isLastRow(parent, parent.getChildAdapterPosition(view), spanCount, childCount);
        boolean isLastColumn = isLastColumn(parent, parent.getChildAdapterPosition(view), spanCount, childCount);
        int right = divider.getIntrinsicWidth();
        int bottom = divider.getIntrinsicHeight();
        // For example, in a 3-column grid of 9 items, index 8 gets no gap, index 6 only a right
        // gap, index 2 only a bottom gap, and index 0 both.
        if (isLastRow && isLastColumn) {
            outRect.set(0, 0, 0, 0);//不需要偏移
        } else if (isLastRow) {//最后一行不需要绘制底部分割线
            outRect.set(0, 0, right, 0);
        } else if (isLastColumn) {//最后一列不需要绘制右边分割线
            outRect.set(0, 0, 0, bottom);
        } else {
            outRect.set(0, 0, right, bottom);
        }
    }
}
