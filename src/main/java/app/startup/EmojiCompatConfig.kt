/*
 * Supplies EmojiCompat with metadata read from a bundled font asset. Each load call starts a new
 * thread. On that thread, LoadTask builds a MetadataRepo from the asset and reports it through
 * onLoaded, or calls onFailed if anything goes wrong.
 */
package app.startup

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo

class EmojiCompatConfig(metadataLoader: EmojiCompat.MetadataRepoLoader) : EmojiCompat.Config(metadataLoader) {
    class Loader(context: Context) : EmojiCompat.MetadataRepoLoader {
        /**
         * Keeps only the application context, so the loader holds no reference to a shorter-lived
         * context.
         */
        val mAppContext: Context = context.applicationContext
        val mFontFileName = "noto_emoji_regular.ttf"

        override fun load(loadCallback: EmojiCompat.MetadataRepoLoaderCallback) {
            val loadingTask = LoadTask(mAppContext, loadCallback)
            val retrieverThread = Thread(loadingTask)
            retrieverThread.isDaemon = false
            retrieverThread.start()
        }

        inner class LoadTask(
            val mContext: Context,
            val loadCallback: EmojiCompat.MetadataRepoLoaderCallback
        ) : Runnable {
            override fun run() {
                val callback = loadCallback
                try {
                    val map = MetadataRepo.create(mContext.assets, mFontFileName)
                    callback.onLoaded(map)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    callback.onFailed(t)
                }
            }
        }
    }
}
