package com.whatsapp.biz.collection.view.activity;

import java.util.LinkedHashSet;
import java.util.Set;

import app.message.BizActivityBase;

/**
 * The products of one catalog collection; selectedItems holds the ids of the products picked for
 * hiding or showing.
 */
public class BizCollectionProductListActivity extends BizActivityBase {
    public final Set selectedItems = new LinkedHashSet();
}
