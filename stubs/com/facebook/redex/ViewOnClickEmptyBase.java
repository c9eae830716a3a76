package com.facebook.redex;

import android.view.View;

/**
 * Stand-in for the maker's bytecode helper base that small click listeners extend; it adds nothing.
 */
public abstract class ViewOnClickEmptyBase implements View.OnClickListener {
}
