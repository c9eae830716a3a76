/*
 * Shows the fragment that matches a directory status on the status activity. It first makes the
 * fragment container visible and hides the forbidden error view. It then maps the state string to
 * an index, and the index to one of two fragments: NOT_APPLIED gets the NUX fragment, and the five
 * other known states get the status fragment. An unrecognized state is logged and no fragment is
 * replaced.
 */
package app.message;

import android.view.View;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryNuxStatusFragment;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryStatusFragment;

import java.util.function.Consumer;

public final class StatusUpdateConsumer implements Consumer {
   public final BusinessDirectoryStatusActivity activity;

   public StatusUpdateConsumer(final BusinessDirectoryStatusActivity businessDirectoryStatusActivity) {
      super();
      this.activity = businessDirectoryStatusActivity;
   }

   @Override
   public final void accept(Object event) {
      BusinessDirectoryStatusActivity activity = this.activity;
      DirectoryStatus status = (DirectoryStatus)event;
      // These two lines reverse what a type 10 progress event does to the same views.
      activity.findViewById(R.id.fragment_container_view).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.forbidden_error_view).setVisibility(View.GONE);
      String statusName = status.state;
      // The value stays -1 for any state not listed, and the second switch sends it to the default
      // branch, which logs and returns.
      int statusIndex = -1;
      // A switch on a String calls its hashCode, so a null state throws NullPointerException here.
      switch(statusName) {
         case "REJECTED":
            statusIndex = 3;
            break;
         case "PENDING_NEEDS_MORE_INFO":
            statusIndex = 2;
            break;
         case "UNDER_REVIEW":
            statusIndex = 5;
            break;
         case "APPROVED":
            statusIndex = 1;
            break;
         case "NOT_APPLIED":
            statusIndex = 0;
            break;
         case "REVOKED":
            statusIndex = 4;
            break;
      }

      boolean show;
      // For example, "UNDER_REVIEW" maps to 5 and then to show = false, so it gets the status
      // fragment like every known state other than NOT_APPLIED.
      switch(statusIndex) {
         case 0:
            show = true;
            break;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            show = false;
            break;
         default:
            // Returning here skips the fragment transaction, so any fragment already in the
            // container stays there.
            LogUtils.logAppended(LogUtils.builder("BusinessDirectoryStatusActivity/onStatusUpdated trying to show an unknown status: "), statusName);
            return;
      }

      if (show) {
         BusinessDirectoryNuxStatusFragment nuxFragment = new BusinessDirectoryNuxStatusFragment();
         FragmentManager fragmentManager = activity.fragmentManager();
         FragmentTransactionImpl transaction = new FragmentTransactionImpl(fragmentManager);
         // replace, not add: a repeated update swaps the fragment in the same container.
         transaction.replace(R.id.fragment_container_view, nuxFragment, null);
         transaction.commit();
      }else{
         BusinessDirectoryStatusFragment statusFragment = new BusinessDirectoryStatusFragment();
         FragmentManager fragmentManager = activity.fragmentManager();
         FragmentTransactionImpl transaction = new FragmentTransactionImpl(fragmentManager);
         // This branch uses the same container and transaction steps as the NUX branch; only the
         // fragment differs.
         transaction.replace(R.id.fragment_container_view, statusFragment, null);
         transaction.commit();
      }


   }
}
