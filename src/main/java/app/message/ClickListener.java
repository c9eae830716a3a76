/*
 * A click posts an ActionRunnable to the view's message queue, so the binding's layout action runs
 * with its node and props once the current event has finished.
 */
package app.message;

import android.view.View;

/**
 * Runs a component's action when it is clicked, on the main thread.
 */
public class ClickListener implements View.OnClickListener {
    public final ClickBinding binding;

    public ClickListener(ClickBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        view.post(new ActionRunnable(new ActionTask(binding.context.layout.action, binding.node), binding.props));
    }
}
