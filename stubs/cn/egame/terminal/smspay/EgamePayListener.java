// Stand-in for China Telecom's SMS billing SDK: the listener that EgamePay answers through.
package cn.egame.terminal.smspay;

public interface EgamePayListener {
	void paySuccess(String payCode);

	void payFailed(String payCode, int errorCode);

	void payCancel(String payCode);
}
