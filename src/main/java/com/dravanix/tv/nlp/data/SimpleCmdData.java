/*
 * Maps fixed spoken command phrases to NlpType values such as CMD_BACK, CMD_HOME, CMD_SHUT_DOWN
 * and SETTING, for exact lookup by BaseData.search. It defines no TTS table.
 */
package com.dravanix.tv.nlp.data;

import com.dravanix.tv.nlp.NlpType;

import java.util.HashMap;

/**
 * 简单指令，也不存在跳转TTS的问题
 *
 */
public class SimpleCmdData extends BaseData {
	/**
	 * The map is static, so every SimpleCmdData instance shares one table that is filled once.
	 */
	private static HashMap<String, NlpType> sHashMap = new HashMap<>(26);
	@Override
	public HashMap<String, NlpType> getData() {
		// The map is filled only while it is empty, so later calls return the already populated
		// map without adding entries again.
		if (sHashMap.size() <= 0) {
			sHashMap.put("返回", NlpType.CMD_BACK);
			sHashMap.put("返回主页", NlpType.CMD_HOME);
			sHashMap.put("退出", NlpType.CMD_EXIT);
			// Many phrases share one type; for example, 退出 and 关闭 both give CMD_EXIT, and five
			// phrases give CMD_HOME.
			sHashMap.put("关闭", NlpType.CMD_EXIT);
			sHashMap.put("开机", NlpType.CMD_BOOT);
			sHashMap.put("醒一醒", NlpType.CMD_BOOT);
			sHashMap.put("关机", NlpType.CMD_SHUT_DOWN);
			sHashMap.put("关电视", NlpType.CMD_SHUT_DOWN);
			sHashMap.put("请关机", NlpType.CMD_SHUT_DOWN);
			sHashMap.put("关闭电视", NlpType.CMD_SHUT_DOWN);
			sHashMap.put("主页", NlpType.CMD_HOME);
			sHashMap.put("返回首页", NlpType.CMD_HOME);
			sHashMap.put("返回主页面", NlpType.CMD_HOME);
			sHashMap.put("回到主页", NlpType.CMD_HOME);
			sHashMap.put("打开主页", NlpType.CMD_HOME);
			sHashMap.put("切换信号源", NlpType.CMD_SWITCH_SIGNAL);
			sHashMap.put("切换信源", NlpType.CMD_SWITCH_SIGNAL);
			sHashMap.put("设置", NlpType.SETTING);
			sHashMap.put("打开设置", NlpType.SETTING);
			sHashMap.put("语音设置中心", NlpType.SETTING);
			sHashMap.put("语音设置", NlpType.SETTING);
			sHashMap.put("设置中心", NlpType.SETTING);
			sHashMap.put("控制中心", NlpType.SETTING);
			sHashMap.put("语音控制中心", NlpType.SETTING);
			sHashMap.put("你能干什么", NlpType.WHAT);
			sHashMap.put("我能干什么", NlpType.WHAT);
			sHashMap.put("新手帮助", NlpType.WHAT);
			sHashMap.put("新手教程", NlpType.WHAT);
			sHashMap.put("确定", NlpType.OK);
		}
		return sHashMap;
	}

	@Override
	public HashMap<String, String> getTTSData() {
		// Callers get null here, not an empty map, so they must check for null before reading it.
		return null;
	}
}
