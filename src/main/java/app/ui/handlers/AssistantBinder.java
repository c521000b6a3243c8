/*
 * Single-method contract for code that is handed an AssistantFragment through bind.
 */
package app.ui.handlers;

import com.norsavio.features.assistant.presentation.AssistantFragment;

public interface AssistantBinder {
    void bind(AssistantFragment fragment);
}
