/*
 * Holds one shared instance of each interceptor class in public static fields, created when
 * NlpConstant is first loaded. Code that reaches an interceptor through one of these fields shares
 * a single object and any state it carries. The fields are not final, so reassigning one changes
 * the instance that every later reader sees.
 */
package com.dravanix.tv.nlp;

import com.dravanix.tv.nlp.impl.AllPlayInterceptor;
import com.dravanix.tv.nlp.impl.BuyInterceptor;
import com.dravanix.tv.nlp.impl.CartInterceptor;
import com.dravanix.tv.nlp.impl.CloseInterceptor;
import com.dravanix.tv.nlp.impl.CollectInterceptor;
import com.dravanix.tv.nlp.impl.DefaultInterceptor;
import com.dravanix.tv.nlp.impl.DeleteInterceptor;
import com.dravanix.tv.nlp.impl.HDMIInterceptor;
import com.dravanix.tv.nlp.impl.HalfHourShutDownInterceptor;
import com.dravanix.tv.nlp.impl.HourShutDownInterceptor;
import com.dravanix.tv.nlp.impl.LookInterceptor;
import com.dravanix.tv.nlp.impl.MinuteShutDownInterceptor;
import com.dravanix.tv.nlp.impl.NextInterceptor;
import com.dravanix.tv.nlp.impl.OpenInterceptor;
import com.dravanix.tv.nlp.impl.OpenNoInterceptor;
import com.dravanix.tv.nlp.impl.PageInterceptor;
import com.dravanix.tv.nlp.impl.PlayInterceptor;
import com.dravanix.tv.nlp.impl.PreInterceptor;
import com.dravanix.tv.nlp.impl.SecondShutDownInterceptor;

public class NlpConstant {

    public static AllPlayInterceptor sAllPlayInterceptor = new AllPlayInterceptor();
    public static DeleteInterceptor sDeleteInterceptor = new DeleteInterceptor();
    public static OpenInterceptor sOpenInterceptor = new OpenInterceptor();
    public static CloseInterceptor sCloseInterceptor = new CloseInterceptor();
    public static PreInterceptor sPreInterceptor = new PreInterceptor();
    public static NextInterceptor sNextInterceptor = new NextInterceptor();
    public static PageInterceptor sPageInterceptor = new PageInterceptor();
    public static LookInterceptor sLookInterceptor = new LookInterceptor();
    public static PlayInterceptor sPlayInterceptor = new PlayInterceptor();
    public static OpenNoInterceptor sOpenNoInterceptor = new OpenNoInterceptor();
    public static BuyInterceptor sBuyInterceptor = new BuyInterceptor();
    public static CartInterceptor sCartInterceptor = new CartInterceptor();
    public static CollectInterceptor sCollectInterceptor = new CollectInterceptor();
    public static DefaultInterceptor sDefaultInterceptor = new DefaultInterceptor();
    public static HourShutDownInterceptor sHourShutDownInterceptor = new HourShutDownInterceptor();
    public static HalfHourShutDownInterceptor sHalfHourShutDownInterceptor = new HalfHourShutDownInterceptor();
    public static MinuteShutDownInterceptor sMinuteShutDownInterceptor = new MinuteShutDownInterceptor();
    public static SecondShutDownInterceptor sSecondShutDownInterceptor = new SecondShutDownInterceptor();
    public static HDMIInterceptor sHDMIInterceptor = new HDMIInterceptor();

}
