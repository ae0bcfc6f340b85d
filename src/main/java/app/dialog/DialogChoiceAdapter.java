/*
 * Converts an AlertDialogFragment.ChoiceParams into a list of ChoiceItemInfo rows for a ListView.
 * The constructor runs loadParams, which picks arrays from the params or from string-array
 * resources, then buildItems, which creates one row per title. Each per-index getter returns a
 * default when its array is null or too short, so the other arrays may be shorter than the titles.
 * getView chooses one of four row views from the row's visibility and the two layout flags, binds
 * the row, and marks checked rows in the parent ListView.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Space;

import java.util.ArrayList;
import java.util.List;

import app.choice.ChoiceItemInfo;
import app.log2.Log2;

public class DialogChoiceAdapter extends BaseAdapter {

    public Context context;

    /**
     * notes and hints are not filled by loadParams, so rows get empty strings for them unless
     * these arrays are assigned and buildItems runs again.
     */
    public CharSequence[] titles;
    public CharSequence[] subtitles;
    public CharSequence[] notes;
    public CharSequence[] hints;
    public boolean[] checkedItems;
    public boolean[] visibleItems;
    public boolean[] enabledItems;
    public int[] iconIds;
    public int[] valueTypes;
    public int[] ids;
    public int[] secondaryIconIds;

    /**
     * Single-choice selection, used only for positions that checkedItems does not cover.
     * loadParams replaces this -1 with params.checkedIndex.
     */
    public int checkedIndex = -1;
    public int choiceType;

    public List<ChoiceItemInfo> items;

    public AlertDialogFragment.ChoiceParams params;

    /**
     * Together with checkLayout, selects the row view type: compactLayout wins when both are true.
     */
    public boolean compactLayout;

    public boolean checkLayout;

    public DialogChoiceAdapter(Context context, AlertDialogFragment.ChoiceParams params,
            boolean compactLayout, boolean checkLayout) {
        this.context = context;
        this.params = params;
        this.compactLayout = compactLayout;
        this.checkLayout = checkLayout;
        loadParams();
    }

    /**
     * The icon, id, checked and visible arrays are taken only when non-empty, so an empty array
     * behaves like null. valueTypes and enabledItems are copied as they are, null included.
     */
    public final void loadParams() {
        if (params.iconIds != null && params.iconIds.length > 0) {
            iconIds = params.iconIds;
        }
        if (params.secondaryIconIds != null && params.secondaryIconIds.length > 0) {
            secondaryIconIds = params.secondaryIconIds;
        }
        // For titles, an explicit array wins over itemsResId. For subtitles below the order is
        // reversed and subtitlesResId wins. A value of -1 marks an unset itemsResId; 0 or -1 marks
        // an unset subtitlesResId.
        if (params.items != null) {
            titles = params.items;
        } else if (params.itemsResId != -1) {
            titles = context.getResources().getStringArray(params.itemsResId);
        }
        valueTypes = params.valueTypes;
        if (params.subtitlesResId != -1 && params.subtitlesResId != 0) {
            subtitles = context.getResources().getStringArray(params.subtitlesResId);
        } else if (params.subtitles != null) {
            subtitles = params.subtitles;
        }
        // 如果存在Item Tags信息。
        if (params.ids != null && params.ids.length > 0) {
            ids = params.ids;
        }
        checkedIndex = params.checkedIndex;
        if (params.checkedItems != null && params.checkedItems.length>0) {
            Log2.info("DialogChoiceAdapter", "checkedItems is OK ------");
            checkedItems = params.checkedItems;
        }
        if (params.visibleItems != null && params.visibleItems.length > 0) {
            visibleItems = params.visibleItems;
        }

        choiceType = params.choiceType;
        enabledItems = params.enabledItems;

        // Rebuilds the rows, so calling loadParams again after changing params refreshes the
        // adapter's data.
        buildItems();
    }

    /**
     * The row count comes from titles alone, so entries beyond the title count in other arrays are
     * ignored. Each call replaces the items list rather than adding to it.
     */
    public final void buildItems() {
        items = new ArrayList<ChoiceItemInfo>();
        int count = titles == null ? 0 : titles.length;
        for (int i = 0; i < count; i++) {
            ChoiceItemInfo item = new ChoiceItemInfo();
            item.title = getTitle(i);
            item.value = getNote(i);
            item.strikeThroughLength = getValueType(i);
            item.icon = getIconId(i);
            // The secondary icon id goes into iconTintColor and the id from ids into color, using
            // ChoiceItemInfo's fields as they stand.
            item.iconTintColor = getSecondaryIconId(i);
            item.color = getItemTag(i);
            item.summary = getSubtitle(i);
            // Looks up sparseTexts by row index. SparseArray.get returns null for a missing key,
            // so tips can be null when sparseTexts exists but lacks that index.
            item.tips = getTextByKey(i);
            item.checked = isCheckedAt(i);
            item.checkboxEnable = isEnabledAt(i);
            item.tipValue = getHint(i);
            item.visible = isVisibleAt(i);
            item.checkboxStyle = choiceType;
            // When a non-empty checkedItems array exists, every row gets a checkbox, including
            // rows beyond the array's length. Otherwise hasCheckBox keeps ChoiceItemInfo's
            // default.
            if (checkedItems!=null&&checkedItems.length>0) {
                item.hasCheckBox = true;
            }
            Log2.info("DialogChoiceAdapter", "item:" +item);
            items.add(item);
        }
    }

    /**
     * Missing entries count as enabled. For example, with enabledItems {false} and three rows,
     * only row 0 is disabled.
     */
    public final boolean isEnabledAt(int i) {
        return enabledItems == null || i >= enabledItems.length || enabledItems[i];
    }

    /**
     * -1 means no icon, and getItemTag uses the same fallback.
     */
    public final int getIconId(int i) {
        if (iconIds != null && i < iconIds.length) {
            return iconIds[i];
        }
        return -1;
    }

    public final int getSecondaryIconId(int i) {
        if (secondaryIconIds != null && i < secondaryIconIds.length) {
            return secondaryIconIds[i];
        }
        return -1;
    }

    public final int getValueType(int i) {
        if (valueTypes != null && i < valueTypes.length) {
            return valueTypes[i];
        }
        return 0;
    }

    public final CharSequence getSubtitle(int i) {
        if (subtitles != null && i < subtitles.length) {
            return subtitles[i];
        }
        return "";
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Must stay equal to the number of values getItemViewType returns, 0 to 3, because ListView
     * sizes its recycler pools from this count.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * A hidden row is type 0, a Space, whatever the layout flags say. Visible rows are type 1 when
     * compact, type 3 when checkLayout, and type 2 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        ChoiceItemInfo item = getItem(position);
        if (!item.visible) {
            return 0;
        }
        if (compactLayout) {
            return 1;
        } else if (checkLayout) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public ChoiceItemInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return isEnabledAt(position);
    }

    /**
     * ListView hands back only a recycled view of the same type, so a non-null convertView is
     * already the right class and only needs binding.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case 2:
                    convertView = new MultiChoiceItemView(context);
                    break;
                case 1:
                    convertView = new SingleChoiceItemView(context);
                    break;
                case 3: {
                    convertView = new SingleChoiceNewItemView(context);
                    break;
                }
                case 0:
                default:
                    convertView = new Space(context);
                    break;
            }
        }
        bindView(convertView, getItem(position), position);
        // Casts parent to ListView, so this adapter works only inside one. Only checked rows are
        // set here: an unchecked row's ListView state is left as it was.
        if (getItem(position).checked) {
            ((ListView) parent).setItemChecked(position, true);
        }
        return convertView;
    }

    public final CharSequence getTitle(int i) {
        if (titles != null && i < titles.length) {
            return titles[i];
        }
        return "";
    }

    public final CharSequence getNote(int i) {
        if (notes != null && i < notes.length) {
            return notes[i];
        }
        return "";
    }

    public final CharSequence getHint(int i) {
        if (hints != null && i < hints.length) {
            return hints[i];
        }
        return "";
    }


    public final CharSequence getTextByKey(int key) {
        if (params.sparseTexts == null) {
            return "";
        }
        return params.sparseTexts.get(key);
    }

    /**
     * Missing entries count as visible. Hidden rows still count in getCount but render as an empty
     * Space.
     */
    public final boolean isVisibleAt(int i) {
        return visibleItems == null || i >= visibleItems.length || visibleItems[i];
    }

    public final int getItemTag(int i) {
        if (ids != null && i < ids.length) {
            return ids[i];
        }
        return -1;
    }

    /**
     * Per-item flags win, and checkedIndex covers positions past the array. For example, with
     * checkedItems {false, true} and checkedIndex 2, rows 0, 1 and 2 give false, true and true.
     */
    public final boolean isCheckedAt(int i) {
        if (checkedItems != null && i < checkedItems.length) {
            return checkedItems[i];
        } else {
            return i == checkedIndex;
        }
    }

    /**
     * The last row of the two older styles hides its divider, and SingleChoiceNewItemView never
     * shows one. A Space row is not bound.
     */
    public final void bindView(View convertView, ChoiceItemInfo choiceItem, int position) {
        if (convertView instanceof MultiChoiceItemView) {
            MultiChoiceItemView v = (MultiChoiceItemView) convertView;
            v.bind(choiceItem);
            if (position == getCount() - 1) {
                v.setDividerVisible(false);
            } else {
                v.setDividerVisible(true);
            }
        } else if (convertView instanceof SingleChoiceItemView) {
            SingleChoiceItemView v = (SingleChoiceItemView) convertView;
            v.bind(choiceItem);
            if (position == getCount() - 1) {
                v.setDividerVisible(false);
            } else {
                v.setDividerVisible(true);
            }
        } else if (convertView instanceof SingleChoiceNewItemView) {
            SingleChoiceNewItemView v = (SingleChoiceNewItemView) convertView;
            v.bind(choiceItem);
            v.setDividerVisible(false);
        }
    }

}
