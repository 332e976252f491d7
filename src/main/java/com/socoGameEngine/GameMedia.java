package com.socoGameEngine;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * Sounds (SoundPool, loaded once by loadSounds) and music (one MediaPlayer). Ids are R.raw ids.
 * The mute flags are read at each call; a muted track is kept and starts when music is unmuted.
 */
public class GameMedia {

	static Context context;
	public static boolean isMusicMute = false;
	static boolean isSoundMute = false;

	static SoundPool soundPool;
	/** R.raw id to SoundPool id. */
	static HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();

	static MediaPlayer player;
	/** The current track, 0 for none. */
	static int musicId = 0;
	static boolean musicLoop;
	/** Set when a track has played to its end; clearBuffer frees it. */
	static boolean musicDone = false;

	public static void loadSounds(int[] resIds) {
		if (soundPool != null)
			soundPool.release();
		sounds.clear();
		soundPool = new SoundPool.Builder().setMaxStreams(8)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
				.build();
		for (int id : resIds)
			sounds.put(id, soundPool.load(context, id, 1));
	}

	/** Plays a loaded sound; n is the number of repeats (0 plays it once). */
	public static void playSound(int resId, int n) {
		if (isSoundMute || soundPool == null)
			return;
		Integer id = sounds.get(resId);
		if (id != null)
			soundPool.play(id, 1, 1, 1, n, 1);
	}

	/** Starts a track, looping or once; the last argument is not used. */
	public static void playMusic(int resId, boolean loop, boolean b) {
		stopMusic();
		musicId = resId;
		musicLoop = loop;
		startMusic();
	}

	public static void muteMusic(boolean mute) {
		isMusicMute = mute;
		if (mute)
			pauseMusic();
		else
			startMusic();
	}

	public static void muteSound(boolean mute) {
		isSoundMute = mute;
	}

	public static void pauseMusic() {
		if (player != null && player.isPlaying())
			player.pause();
	}

	public static void resumeMusic() {
		startMusic();
	}

	/** Frees a track that has played to its end. */
	public static void clearBuffer() {
		if (musicDone) {
			stopMusic();
			musicId = 0;
		}
	}

	/** Plays the current track unless music is muted. MediaPlayer.create may give null: then no music. */
	static void startMusic() {
		if (isMusicMute || musicId == 0 || musicDone)
			return;
		if (player == null) {
			player = MediaPlayer.create(context, musicId);
			if (player == null)
				return;
			player.setLooping(musicLoop);
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					musicDone = true;
				}
			});
		}
		if (!player.isPlaying())
			player.start();
	}

	static void stopMusic() {
		if (player != null) {
			player.release();
			player = null;
		}
		musicDone = false;
	}

	/** Frees sounds and music (closeGame, onDestroy). */
	static void release() {
		stopMusic();
		musicId = 0;
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
		sounds.clear();
	}
}
