package app.speech;

import com.microsoft.cognitiveservices.speech.KeywordRecognizer;
import com.microsoft.cognitiveservices.speech.util.Contracts;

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
        // owner joins the static KeywordRecognizer.d before the call, which pairs recognizer with
        // owner's a value; a failing result throws.
        KeywordRecognizer.d.add(this.owner);
        Contracts.throwIfFail(KeywordRecognizer.c(this.recognizer, owner.a.getValue()));
    }
}
