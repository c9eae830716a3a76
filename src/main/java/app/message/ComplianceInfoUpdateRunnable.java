/*
 * When run, builds a ComplianceListener from the view model and product id and adds it to the view
 * model's listener registry.
 */
package app.message;

import com.whatsapp.biz.product.viewmodel.ComplianceInfoViewModel;

public final class ComplianceInfoUpdateRunnable
    implements Runnable
{

    public ComplianceInfoUpdateRunnable(ComplianceInfoViewModel complianceinfoviewmodel, String productId)
    {
        model = complianceinfoviewmodel;
        value = productId;
    }

    @Override
    public final void run()
    {
        ComplianceInfoViewModel complianceinfoviewmodel = model;
        String productId = value;
        ListenerRegistry listenerregistry = complianceinfoviewmodel.listenerRegistry;
        ComplianceListener compliancelistener = new ComplianceListener(complianceinfoviewmodel, productId);
        // Each run adds another listener without checking for an existing one, so running twice
        // registers two.
        listenerregistry.listeners.add(compliancelistener);
    }

    public final ComplianceInfoViewModel model;
    public final String value;
}
