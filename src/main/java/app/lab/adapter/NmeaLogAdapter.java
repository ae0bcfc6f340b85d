package app.lab.adapter;

import app.lab.IdRes;
import app.lab.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedList;
import java.util.List;

public class NmeaLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringBuilder lineBuffer = new StringBuilder();
    public NmeaLogAdapter() {
        super(LayoutRes.item_nmea_log, new LinkedList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(IdRes.tx_mark_times,item);

    }
    /**
     * Text without CRLF only accumulates in the buffer. Each CRLF ends a row: the buffer plus the
     * piece before it. The piece after the last CRLF starts the next buffer.
     */
    public void addText(String letText) {
        String[] split = letText.split("\r\n", -1);
        List<String> data = getData();
        for (int i = 0; i < split.length - 1; i++) {
            data.add(lineBuffer.append(split[i]).toString());
            lineBuffer.delete(0, lineBuffer.length());
            // Past 1000 rows the first 100 are removed.
            if (data.size() > 1000) {
                data.subList(0, 100).clear();
            }
        }
        lineBuffer.append(split[split.length - 1]);
        if (split.length > 1) {
            notifyDataSetChanged();
        }
    }
}
