// Stand-in for the Phoenix picker's RxBus ThreadMode: MAIN delivers on the main thread.
package com.guoxiaoxing.phoenix.picker.rx.bus;

public enum ThreadMode {
    MAIN
}
