/*
 * Packs the categories into an ArrayList copy, so later changes to the caller's list don't reach
 * the intent.
 */
package app.message;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories a category screen hands back, under "categories".
 */
public class CategoryResultIntent extends Intent {
    public CategoryResultIntent(List categories) {
        putExtra("categories", new ArrayList(categories));
    }
}
