package com.dorvafen.sp;

/**
 * Receives the outcome of an SMS payment sent by SP.sendShorMessage.
 */
public interface SPUpdateNotifier {

	/**
	 * The carrier reported the SMS as sent. result is " " when there is no text to show.
	 */
	void getSPResult(String result);

	/**
	 * The SMS could not be sent.
	 */
	void getSPResultFailed();
}
