// Stand-in for MaterialSearchView (not served here): a text field over the toolbar that its menu item opens; it reports text changes and its closing.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {

    /**
     * The library's listener also has onQueryTextSubmit, but this stub only ever reports text
     * changes.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);
    }

    /**
     * The library's listener also has onSearchViewShown, but this stub only reports closing.
     */
    public interface SearchViewListener {
        void onSearchViewClosed();
    }

    public final EditText searchText;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setBackgroundColor(Color.WHITE);
        addView(searchText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }
        });
        setVisibility(GONE);
    }

    /** There is no voice input here, so this changes nothing. */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    public void setEllipsize(boolean ellipsize) {
        searchText.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            showSearch();
            return true;
        });
    }

    public void showSearch() {
        searchText.setText(null);
        setVisibility(VISIBLE);
        searchOpen = true;
        searchText.requestFocus();
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /**
     * This always hides the view and calls the listener, even when the search is already closed;
     * the library returns early in that case and clears the text first.
     */
    public void closeSearch() {
        setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }
}
