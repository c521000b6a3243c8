/*
 * Links two keyword recognizers when run. The added listener re-raises each recognized event on
 * owner, keeping the original sender and arguments. The task never removes it, and each extra run
 * adds another listener, so owner would see duplicates.
 */
package app.speech;

import com.microsoft.cognitiveservices.speech.KeywordRecognizer;

public final class KeywordRecognizerStartTask implements Runnable
{
    public KeywordRecognizerStartTask(final KeywordRecognizer recognizer, final KeywordRecognizer owner) {
        this.recognizer = recognizer;
        this.owner = owner;
    }

    public final KeywordRecognizer recognizer;

    public final KeywordRecognizer owner;

    @Override
    public final void run() {
        // owner hears the recognizer's recognized events.
        this.recognizer.recognized.addEventListener((sender, e) -> this.owner.recognized.fireEvent(sender, e));
    }
}
