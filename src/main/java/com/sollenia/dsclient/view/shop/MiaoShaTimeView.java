/*
 * Shows a countdown in three text views as hours, minutes and seconds, ending two hours after the
 * time string given to setTime. Each tick is posted to HandlerUtils with 1000 ms, draws the
 * remaining time, and then posts the next tick with one second less. When no time is left, the
 * optional listener's timerStop is called. A new setTime cancels an earlier chain through a
 * generation counter, and stopTimer ends the chain after its next tick.
 */
package com.sollenia.dsclient.view.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.HandlerUtils;
import com.sollenia.dsclient.utils.AppDateUtils;

import java.util.Date;

public class MiaoShaTimeView extends RelativeLayout {

    private TimerCalcInterface timerCalcInterface;

    private TextView miaosha_title, miaosha_time_1, miaosha_time_1_dian,
            miaosha_time_2, miaosha_time_2_dian, miaosha_time_3;
    private String lastTime = "";
    private Date currentDate = null, lastDate = null;
    private long cacheTime = 0;
    /**
     * This flag is read inside the tick. Once it is true, the tick that sees it still draws but
     * posts no follow-up, and timerStop is not called.
     */
    private volatile boolean isStop = false;
    /**
     * Bumped by setTime so that ticks posted for an earlier countdown end without drawing.
     */
    private volatile int generation = 0;

    public MiaoShaTimeView(Context context) {
        this(context, null);
    }

    public MiaoShaTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiaoShaTimeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.miao_sha_time_view, this);

        miaosha_title = (TextView) findViewById(R.id.miaosha_title);
        miaosha_time_1 = (TextView) findViewById(R.id.miaosha_time_1);
        miaosha_time_1_dian = (TextView) findViewById(R.id.miaosha_time_1_dian);
        miaosha_time_2 = (TextView) findViewById(R.id.miaosha_time_2);
        miaosha_time_2_dian = (TextView) findViewById(R.id.miaosha_time_2_dian);
        miaosha_time_3 = (TextView) findViewById(R.id.miaosha_time_3);
    }

    /**
     * 设定剩余时间
     */
    public void setTime(String lastTime) {
        try {
            isStop = false;
            // generation is increased before the date work. So even if addHours throws and the
            // exception is only printed, ticks from an earlier countdown stop and no new ones
            // start.
            generation++;
            this.lastTime = lastTime;
            currentDate = new Date();
            lastDate = AppDateUtils.INSTANCE.addHours(lastTime, 2);
            startCalcTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopTimer() {
        isStop = true;
    }

    private void startCalcTime() {
        try {
            // The remaining time is measured only once, here. Later ticks subtract a fixed 1000 ms
            // instead of reading the clock again.
            long dateTimesInMillis = (lastDate.getTime() - currentDate.getTime());
            if (dateTimesInMillis <= 0) {
                if (this.timerCalcInterface != null) {
                    this.timerCalcInterface.timerStop();
                }
            } else {
                startCalcTimeCalc(dateTimesInMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCalcTimeCalc(final long millisUntilFinished) {
        if (millisUntilFinished <= 0) {
            if (this.timerCalcInterface != null) {
                this.timerCalcInterface.timerStop();
            }
        } else {
            // This captures the generation when the tick is scheduled. If setTime runs before the
            // tick fires, the values differ and the tick returns without drawing or rescheduling.
            final int gen = generation;
            HandlerUtils.getInstance().post(() -> {
                if (gen != generation) {
                    return;
                }
                long milliMillis = millisUntilFinished;
                // The modulo drops whole days, so the hour field shows only the remainder below
                // 24. Example: 3,725,000 ms gives 1 h with 125,000 ms left, then 2 min with 5,000
                // ms left, then 5 s, drawn as 01:02:05.
                long leave1 = milliMillis % (24 * 60 * 60 * 1000);
                long hours = leave1 / (60 * 60 * 1000);
                long leave2 = leave1 % (60 * 60 * 1000);
                long minutes = leave2 / (60 * 1000);
                long leave3 = leave2 % (60 * 1000);
                long seconds = leave3 / 1000;
                String strhour, strmin, strsec;
                String str = "" + hours;
                if (hours < 10) {
                    str = "0" + hours;
                }
                strhour = str;
                str = "" + minutes;
                if (minutes < 10)
                    str = "0" + minutes;
                strmin = str;
                str = "" + seconds;
                if (seconds < 10)
                    str = "0" + seconds;
                strsec = str;

                miaosha_time_1.setVisibility(View.VISIBLE);
                miaosha_time_1.setText(strhour);
                miaosha_time_1_dian.setVisibility(View.VISIBLE);
                miaosha_time_2.setVisibility(View.VISIBLE);
                miaosha_time_2.setText(strmin);
                miaosha_time_2_dian.setVisibility(View.VISIBLE);
                miaosha_time_3.setVisibility(View.VISIBLE);
                miaosha_time_3.setText(strsec);
                // When this value reaches zero or below, the next call takes the first branch and
                // reports timerStop instead of posting another tick.
                long mSecondInTheFuture = millisUntilFinished - 1000;
                if (!isStop) {
                    startCalcTimeCalc(mSecondInTheFuture);
                }
            }, 1000L);
        }
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setTimerCalcInterface(TimerCalcInterface timerCalcInterface) {
        this.timerCalcInterface = timerCalcInterface;
    }

    public interface TimerCalcInterface {
        void timerStop();

        void cacheMiaoShaData();
    }
}
