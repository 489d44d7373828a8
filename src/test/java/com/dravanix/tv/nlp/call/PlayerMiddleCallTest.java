/*
 * Checks PlayerCall seek parsing, MiddleCall with the NlpConstant interceptors, and number
 * parsing; result() prints each handled result as functionType/index.
 */
package com.dravanix.tv.nlp.call;

import static org.junit.Assert.assertEquals;

import com.dravanix.tv.nlp.Interceptor;
import com.dravanix.tv.nlp.NlpConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 播放器快进快退、列表页与数字解析
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMiddleCallTest {

    private static String result(Recorder r) {
        return r.data.functionType + "/" + r.data.index;
    }

    @Test
    public void playerSeek() {
        Recorder r = new Recorder("p.pck", "p.Cls");
        PlayerCall call = new PlayerCall();
        r.say(call, "快进30秒");
        assertEquals("8192/30", result(r));
        r.say(call, "快退三分钟");
        // The index is counted in seconds: 三分钟 becomes 180 and 两小时 becomes 7200, while the unknown
        // verb 快放 goes unhandled.
        assertEquals("16384/180", result(r));
        r.say(call, "快进两小时");
        assertEquals("8192/7200", result(r));
        assertEquals("onTransport", r.say(call, "快放三分钟"));
    }

    @Test
    public void listPages() {
        Recorder r = new Recorder("m.pck", "m.Cls");
        List<Interceptor> list = List.of(NlpConstant.sPageInterceptor, NlpConstant.sNextInterceptor,
                NlpConstant.sPreInterceptor, NlpConstant.sLookInterceptor,
                NlpConstant.sHalfHourShutDownInterceptor, NlpConstant.sHDMIInterceptor);
        MiddleCall call = new MiddleCall(list);
        String[][] cases = {{"换一页", "32768/0"}, {"第三页", "8/3"}, {"下一个", "512/1"}, {"上一页", "1024/1"},
                {"看第二个", "16/2"}, {"半小时后关机", "2048/1800"}, {"切到hdmi", "131072/1"}};
        for (String[] c : cases) {
            // c[0] doubles as the assert message, naming the failing phrase.
            assertEquals(c[0], "onResult", r.say(call, c[0]));
            assertEquals(c[0], c[1], result(r));
        }
        // 固定指令先于拦截器
        r.say(call, "主页");
        // 主页 is taken by the fixed commands before any interceptor, so functionType stays -1.
        assertEquals(-1, r.data.functionType);
    }

    @Test
    public void numbersInSpeech() {
        PlayerCall call = new PlayerCall();
        Pattern seconds = Pattern.compile("快进.*秒");
        // getNum reads Chinese numerals, including 两 as 2, as well as Arabic digits, and gives 1
        // when the matched text holds no number.
        assertEquals(12, call.getNum(seconds, "快进十二秒"));
        assertEquals(20, call.getNum(seconds, "快进二十秒"));
        assertEquals(2, call.getNum(seconds, "快进两秒"));
        assertEquals(45, call.getNum(seconds, "快进45秒"));
        assertEquals(1, call.getNum(seconds, "快进秒"));
        assertEquals(120, call.chineseNumberInt("一百二十"));
        // chineseNumberInt returns -1 for text that is not a numeral.
        assertEquals(-1, call.chineseNumberInt("abc"));
    }
}
