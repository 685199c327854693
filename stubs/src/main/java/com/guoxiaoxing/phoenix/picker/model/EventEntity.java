// Stand-in for the Phoenix picker's EventEntity: an RxBus event carrying a code.
package com.guoxiaoxing.phoenix.picker.model;

public class EventEntity {
    public int what;

    public EventEntity(int what) {
        this.what = what;
    }
}
