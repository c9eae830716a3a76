/*
 * Locks or unlocks the business registration form as the linked account value changes. The name
 * field and submit button always follow the flag; in the extended form the category field and
 * picker follow it, otherwise only the simple category field does.
 */
package app.message;

import com.whatsapp.registration.SmbRegisterFlowFragment;

public final class SmbCatalogStateListener
    implements ValueObserver
{

    public final SmbRegisterFlowFragment fragment;

    public SmbCatalogStateListener(SmbRegisterFlowFragment smbregisterflowfragment)
    {
        fragment = smbregisterflowfragment;
    }

    @Override
    public final void onValueChanged(Object obj)
    {
        // A null account means nothing is linked, which leaves the form editable.
        FbLinkedAccount account = (FbLinkedAccount)obj;
        SmbRegisterFlowFragment smbregisterflowfragment = fragment;
        boolean flag;
        // fields stay locked while an import is running
        if(account == null || !"import".equals(account.linkState))
            flag = true;
        else
            flag = false;
        smbregisterflowfragment.nameField.setEnabled(flag);
        if(smbregisterflowfragment.formConfig.isExtendedForm())
        {
            smbregisterflowfragment.categoryField.setEnabled(flag);
            smbregisterflowfragment.categoryPicker.setEnabled(flag);
        } else
        {
            smbregisterflowfragment.simpleCategoryField.setEnabled(flag);
        }
        smbregisterflowfragment.submitButton.setEnabled(flag);
    }
}
