package app.lab.adapter;

import app.lab.IdRes;
import app.lab.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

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
     * Text without CRLF only accumulates in the buffer. On CRLF, the buffer plus the first piece
     * becomes one row, each middle piece becomes a row and the last piece starts the next buffer.
     */
    public void addText(String letText) {
        if (letText.contains("\r\n")) {
            String[] split = letText.split("\r\n", -1);
            if (split.length > 0) {
                lineBuffer.append(split[0]);
                String s = lineBuffer.toString();
                List<String> data = getData();
                data.add(s);
                for (int k = 1; k < split.length - 1; k++) {
                    data.add(split[k]);
                }
                // Past 1000 rows the first 100 are removed by position.
                if (data.size() > 1000) {
                    data.subList(0, 100).clear();
                }
                notifyDataSetChanged();
                lineBuffer.delete(0, lineBuffer.length());
                if (split.length > 1) {
                    lineBuffer.append(split[split.length - 1]);
                }
            }

        } else {
            lineBuffer.append(letText);
        }
    }
}
