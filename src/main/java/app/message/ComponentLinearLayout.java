/*
 * Base LinearLayout for message row views that creates its component lazily and at most once per
 * view. Construction calls injectIfNeeded, which chooses a guard flag by runtime type. Each listed
 * row subclass guards with its own componentInjected field, while any other subclass uses this
 * class's injected field. Whichever flag is used, the real work happens in the final
 * generatedComponent. That method builds one ComponentContextWrapper on first use, caches it in
 * componentManager and delegates to it on every later call.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public abstract class ComponentLinearLayout extends LinearLayout implements ComponentProvider {
    /**
     * Null until the first generatedComponent call; after that call it is created once and reused.
     */
    @Nullable public ComponentContextWrapper componentManager;
    /**
     * Once-only guard used by the four-argument constructor, and by subclasses that match none of
     * the type checks in injectIfNeeded.
     */
    public boolean injected;

    /**
     * Checks types in a fixed order: DocumentRowView, LinkRowView, AudioRowView, MessageRowView,
     * VoiceNoteRowView, ContactCardRowView, LocationRowView, ProductRowView, then PollRowView. The
     * first match sets its own componentInjected flag and, if that flag was clear, calls
     * generatedComponent, then returns. A second call on the same view therefore does nothing. The
     * value returned by generatedComponent is discarded here; only its side effect of creating the
     * wrapper matters.
     */
    public void injectIfNeeded() {
        if (!(this instanceof DocumentRowView)) {
            if (!(this instanceof LinkRowView)) {
                if (!(this instanceof AudioRowView)) {
                    if (!(this instanceof MessageRowView)) {
                        if (!(this instanceof VoiceNoteRowView)) {
                            if (!(this instanceof ContactCardRowView)) {
                                if (!(this instanceof LocationRowView)) {
                                    if (!(this instanceof ProductRowView)) {
                                        if (this instanceof PollRowView) {
                                            PollRowView pollRowView = (PollRowView) this;
                                            if (!pollRowView.componentInjected) {
                                                pollRowView.componentInjected = true;
                                                pollRowView.generatedComponent();
                                                return;
                                            }
                                            return;
                                        }
                                        // Reached only when the view is none of the listed row
                                        // types. The first time, it falls through to the final
                                        // generatedComponent call; on every later call it returns.
                                        if (!this.injected) {
                                            this.injected = true;
                                        } else {
                                            return;
                                        }
                                    } else {
                                        ProductRowView productRowView = (ProductRowView) this;
                                        if (!productRowView.componentInjected) {
                                            productRowView.componentInjected = true;
                                            productRowView.generatedComponent();
                                            return;
                                        }
                                        return;
                                    }
                                } else {
                                    LocationRowView locationRowView = (LocationRowView) this;
                                    if (!locationRowView.componentInjected) {
                                        locationRowView.componentInjected = true;
                                        locationRowView.generatedComponent();
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                ContactCardRowView contactCardRowView = (ContactCardRowView) this;
                                if (!contactCardRowView.componentInjected) {
                                    contactCardRowView.componentInjected = true;
                                    contactCardRowView.generatedComponent();
                                    return;
                                }
                                return;
                            }
                        } else {
                            VoiceNoteRowView voiceNoteRowView = (VoiceNoteRowView) this;
                            if (!voiceNoteRowView.componentInjected) {
                                voiceNoteRowView.componentInjected = true;
                                voiceNoteRowView.generatedComponent();
                                return;
                            }
                            return;
                        }
                    } else {
                        MessageRowView messageRowView = (MessageRowView) this;
                        // A TextMessageRowView is handled inside the MessageRowView branch, with
                        // its componentInjected flag read through the subclass type. Both paths
                        // set the flag, create the component once and then return.
                        if (!(messageRowView instanceof TextMessageRowView)) {
                            if (!messageRowView.componentInjected) {
                                messageRowView.componentInjected = true;
                                messageRowView.generatedComponent();
                            }
                        } else {
                            TextMessageRowView textMessageRowView = (TextMessageRowView) messageRowView;
                            if (!textMessageRowView.componentInjected) {
                                textMessageRowView.componentInjected = true;
                                textMessageRowView.generatedComponent();
                                return;
                            }
                        }
                        return;
                    }
                } else {
                    AudioRowView audioRowView = (AudioRowView) this;
                    if (!audioRowView.componentInjected) {
                        audioRowView.componentInjected = true;
                        audioRowView.generatedComponent();
                        return;
                    }
                    return;
                }
            } else {
                LinkRowView linkRowView = (LinkRowView) this;
                if (!linkRowView.componentInjected) {
                    linkRowView.componentInjected = true;
                    linkRowView.generatedComponent();
                    return;
                }
                return;
            }
        } else {
            DocumentRowView documentRowView = (DocumentRowView) this;
            if (!documentRowView.componentInjected) {
                documentRowView.componentInjected = true;
                documentRowView.generatedComponent();
                return;
            }
            return;
        }
        // Only the fallback path reaches this call, right after setting injected.
        generatedComponent();
    }

    /**
     * Injection runs after the LinearLayout constructor finishes, so the component exists before
     * any subclass constructor body runs.
     */
    public ComponentLinearLayout(Context context) {
        super(context);
        injectIfNeeded();
    }

    public ComponentLinearLayout(final Context context,
                                 @Nullable final AttributeSet attrs,
                                 final int defStyleAttr,
                                 final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Unlike the one-argument constructor, this path skips the type checks and always guards
        // with injected, whatever the subclass.
        if (!injected) {
            injected = true;
            // Create the component once, on first construction.
            generatedComponent();
        }
    }

    // Implements ComponentProvider.
    @Override
    public final Object generatedComponent() {
        final ComponentContextWrapper existingManager;
        // On the first call a wrapper is built around this view and stored before delegating, so
        // every call returns the component of that same wrapper.
        if ((existingManager = componentManager) == null) {
            return (componentManager =
                    new ComponentContextWrapper(this))
                            .generatedComponent();
        } else {
            return existingManager.generatedComponent();
        }
    }
}
