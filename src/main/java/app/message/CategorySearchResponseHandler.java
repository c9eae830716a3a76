/*
 * Completes one category search request. On success it parses categories from the response node,
 * caches them in the repository under the lower-cased query, reads category info once, and passes
 * a QueryResult to the ResultDispatcher. Errors and delivery failures dispatch EMPTY_RESULT with
 * an exception whose type sets the dispatcher's result code.
 */
package app.message;

import com.whatsapp.util.Log;

import java.util.Collections;
import java.util.List;

public class CategorySearchResponseHandler implements CollectionEditListener {
    public final CategoryRepository owner;
    public final String listenerKey;
    public final ResultDispatcher query;

    public CategorySearchResponseHandler(CategoryRepository repository, String listenerKey, ResultDispatcher dispatcher) {
        this.owner = repository;
        this.listenerKey = listenerKey;
        this.query = dispatcher;
    }

    @Override
    public void onError(String iqId, IqNode node) {
        this.query.dispatchResult(CategoryRepository.EMPTY_RESULT, new QueryEmptyException());
    }

    @Override
    public void onDeliveryFailure(String iqId) {
        // The dispatcher keeps code 5 for a QueryFailureException.
        this.query.dispatchResult(CategoryRepository.EMPTY_RESULT, new QueryFailureException());
    }

    @Override
    public void onSuccess(String iqId, IqNode node) {
        List categories;
        try {
            AppTrace.assertNotNull(iqId);
            IqNode responseNode = node.getChild("response");
            if (responseNode != null) {
                // A response without a response child yields an empty list, which is still cached
                // and dispatched.
                categories = CategoryParser.parseCategories(responseNode);
            } else {
                categories = Collections.emptyList();
            }
            CategoryRepository repository = this.owner;
            // The key is lower-cased with the repository locale, so "Bakery" and "bakery" share
            // one cache entry.
            repository.cache.put(this.listenerKey.toLowerCase(repository.locale.getLocale()), categories);
            CategoryInfo categoryInfo = repository.categoryInfo;
            // Category info is parsed only while the repository has none; once set, later
            // responses reuse it.
            if (categoryInfo == null) {
                try {
                    IqNode notABizNode = node.getChild("response").getChild("not_a_biz");
                    AppTrace.checkNotNull(notABizNode, "expected not_a_biz");
                    IqNode categoryNode = notABizNode.getChild("category");
                    AppTrace.checkNotNull(categoryNode, "expected not_a_biz/category");
                    IqNodeValue idAttribute = categoryNode.getAttribute("id");
                    // The id attribute is optional and becomes null when absent.
                    categoryInfo = new CategoryInfo(idAttribute != null ? idAttribute.value : null, categoryNode.getData());
                } catch (IllegalArgumentException e) {
                    // Such failures are logged, and the categories are still dispatched with
                    // whatever info is set.
                    Log.e(e);
                }
            }
            repository.categoryInfo = categoryInfo;
            this.query.dispatchResult(new QueryResult(categories, categoryInfo), null);
        } catch (Exception e2) {
            // Any other failure dispatches EMPTY_RESULT with the cause wrapped, which the
            // dispatcher codes as a parse failure.
            this.query.dispatchResult(CategoryRepository.EMPTY_RESULT, new Exception("ProtocolTreeNode Parse failure, expected Categories", e2));
        }
    }
}
