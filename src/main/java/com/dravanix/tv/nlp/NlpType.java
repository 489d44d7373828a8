package com.dravanix.tv.nlp;

public enum NlpType {
    CMD_BACK,        //返回
    CMD_SHUT_DOWN,   //关机
    CMD_HOME,        //直接打开首页
    CMD_SWITCH_SIGNAL,     //直接跳到切换信号源
    SETTING,     //设置相关
    WHAT,
    CMD_EXIT,     //退出本应用
    CMD_BOOT,     //开机短语处理
    VIEW_CACHE,   //根据显示短语的处理
    APP_CACHE,    //根据应用给出的短语
    TIPS_CACHE,   //提示音
    BACK_CACHE,   //返回短语
    ASR_CACHE,    //ASR给出的短语
    JSON_CACHE,   //Json给出的短语
    UNINSTALL_CACHE,
    OK,
    SERVICE,
    OPEN_APP_CACHE,
    VIEW_NLP_CACHE,
    INVALID,
    EVENT,
}
