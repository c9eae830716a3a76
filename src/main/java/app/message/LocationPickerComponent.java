package app.message;

import com.whatsapp.group.NewGroup;

/**
 * Injects the members of the screens that extend the *Base activities.
 */
public interface LocationPickerComponent {
    void inject(NewGroup newGroup);
}
