// Stand-in for it.gmariotti.changelibs' ChangeLogRecyclerView: the real 2.1.0 AAR extends the old
// android.support RecyclerView, which no registry serves, so it cannot run here. This one is an
// androidx RecyclerView that lists the app's release notes from res/raw/changelog.xml
// (<changelog><changelogversion versionName=".." changeDate=".."><changelogtext>..</changelogtext>
// ...), a header row per version followed by a bullet row per change.
package it.gmariotti.changelibs.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChangeLogRecyclerView extends RecyclerView {

    private static final String TAG = "ChangeLogRecyclerView";
    private static final int HEADER = 0;
    private static final int ROW = 1;

    public ChangeLogRecyclerView(Context context) {
        this(context, null);
    }

    public ChangeLogRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs and defStyle reach only RecyclerView, and the file is always res/raw/changelog;
     * the library's view reads its change log file and its row and header layouts from these
     * attributes.
     */
    public ChangeLogRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        // The file is parsed on the calling thread while the view is built, while the library
        // loads it in a background task.
        setAdapter(new ChangeLogAdapter(readChangeLog(context)));
    }

    /**
     * @return the rows in file order; a header row's text starts the version
     */
    private static List<Row> readChangeLog(Context context) {
        List<Row> rows = new ArrayList<>();
        int changeLogId = context.getResources().getIdentifier("changelog", "raw", context.getPackageName());
        if (changeLogId == 0) {
            return rows;
        }
        try (InputStream in = context.getResources().openRawResource(changeLogId)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if ("changelogversion".equals(parser.getName())) {
                        String version = parser.getAttributeValue(null, "versionName");
                        String date = parser.getAttributeValue(null, "changeDate");
                        rows.add(new Row(HEADER, date == null ? "Version " + version : "Version " + version + " (" + date + ")"));
                    } else if ("changelogtext".equals(parser.getName())) {
                        rows.add(new Row(ROW, "\u2022 " + parser.nextText().trim()));
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read the change log", e);
        }
        return rows;
    }

    private static class Row {
        final int type;
        final String text;

        Row(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    private static class ChangeLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Row> rows;

        ChangeLogAdapter(List<Row> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    parent.getResources().getDisplayMetrics());
            textView.setPadding(padding * 2, padding, padding * 2, viewType == HEADER ? padding : 0);
            if (viewType == HEADER) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position).text);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
