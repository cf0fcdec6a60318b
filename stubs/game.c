/*
 * Stand-in for the Cocos2d-x game's native library "game" (libgame.so), which this project does not
 * have. XiaZhiGuMainActivity loads it when its class loads; the build compiles this empty file into
 * a library for the machine it runs on, so that the load succeeds. It holds no game code.
 */
