// Stand-in for the DCloud uni-MP SDK (DCUniMPJSCallback): the answer channel of one event a mini-app sent;
// what the host answers is kept for the mini-app side (and tests) to read.
package io.dcloud.feature.sdk;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback {

    private final List<Object> answers = new ArrayList<>();

    public synchronized void invoke(Object data) {
        answers.add(data);
    }

    /** What the host answered, oldest first. */
    public synchronized List<Object> getAnswers() {
        return new ArrayList<>(answers);
    }
}
