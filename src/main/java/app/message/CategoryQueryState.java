/*
 * Numbers each category search and keeps the numbers still waiting in pendingQueryIds. Repository
 * replies go through a ResultDispatcher, which carries the query's number to QueryCallbacks built
 * on this state.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;

import com.whatsapp.biz.profile.category.categoryedit.EditBusinessCategoryActivity;

import java.util.LinkedList;

/**
 * The category searches of one screen: each query gets an id, and a reply is shown only while no
 * later query has been answered.
 */
public class CategoryQueryState {
    public final CategoryRepository repository;
    public final LinkedList pendingQueryIds = new LinkedList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public EditBusinessCategoryActivity listener;
    public CategoryInfo categoryInfo;
    public boolean active = true;
    private int nextId;

    public CategoryQueryState(CategoryRepository repository, EditBusinessCategoryActivity listener) {
        this.repository = repository;
        this.listener = listener;
    }

    public void search(String query) {
        // Ids are the decimal strings 0, 1, 2 and so on, added in search order. The counter itself
        // is read and raised outside the lock below.
        String id = String.valueOf(nextId++);
        synchronized (pendingQueryIds) {
            pendingQueryIds.add(id);
        }
        repository.search(query, new ResultDispatcher(new QueryCallbacks(this), id));
    }
}
