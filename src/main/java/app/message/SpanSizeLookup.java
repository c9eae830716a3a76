package app.message;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Tells a grid how many columns each item takes.
 */
public abstract class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
}
