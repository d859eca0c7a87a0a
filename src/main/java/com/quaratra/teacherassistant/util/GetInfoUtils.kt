/*
 * Device helpers that open the dialer and produce device identifiers. getIMEI picks a path by
 * target and runtime SDK: getTelId reads the telephony device id, and getUniqueID makes a stable
 * name-based UUID from ANDROID_ID. When that fails, getUniqueID falls back to getUUID and then to
 * a random UUID. getUUID combines a digit string built from Build fields with the hardware serial,
 * or with a random suffix when the serial can't be read.
 */
package com.quaratra.teacherassistant.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

class GetInfoUtils {
    companion object {

        @JvmStatic
        fun BDPhone(phone: String, context: Context) {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user places the
            // call and no call permission is needed.
            val intent = Intent()
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:$phone"))
            context.startActivity(intent)
        }

        
        /**
         * 获取当前设备的 Android ID，取不到时返回 "unknown"
         */
        @JvmStatic
        fun getAndroidId(context: Context): String {
            // Settings.Secure.getString returns null when the value is absent, which is mapped to
            // "unknown".
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: "unknown"
        }

        /**
         * OAID：匿名设备标识符
         *
         * 通过 SDK 接口获取设备 OAID
         */
        fun getOAID(mContext: Context?): String? {
            // 通过 SDK 接口获取 OAID
            return DeviceIdentifier.getOAID(mContext)
        }


        /**
         * 获取手机品牌，厂商名为空时返回 Unknown，未列出的品牌返回首字母大写的厂商名
         */
        fun getDeviceBrand(): String {
            val manufacturer = Build.MANUFACTURER
            var manufacturerStr: String

            if (manufacturer == null || manufacturer.isEmpty()) {
                manufacturerStr = "Unknown"
            } else {
                // Lowercasing with Locale.ROOT keeps the matching independent of the device
                // language; an unlisted maker such as "google" has its first letter raised, giving
                // "Google".
                manufacturerStr = manufacturer.lowercase(Locale.ROOT)
                // 将一些常见的品牌名称转换为首字母大写的形式
                when (manufacturerStr) {
                    "huawei" -> manufacturerStr = "Huawei"
                    "xiaomi" -> manufacturerStr = "Xiaomi"
                    "oppo" -> manufacturerStr = "OPPO"
                    "vivo" -> manufacturerStr = "Vivo"
                    "realme" -> manufacturerStr = "Realme"
                    "oneplus" -> manufacturerStr = "OnePlus"
                    "samsung" -> manufacturerStr = "Samsung"
                    "honor" -> manufacturerStr = "Huawei"
                    else -> manufacturerStr =
                        manufacturerStr.substring(0, 1).uppercase(Locale.ROOT) + manufacturerStr.substring(1)
                }
            }

            return manufacturerStr
        }

        fun getIMEI(mContext: Context): String {
            // Both the app's target SDK and the running OS must be above P (API 28); the telephony
            // device id is restricted from Android 10 onward, so that case uses the derived ID.
            if (mContext.applicationInfo.targetSdkVersion > Build.VERSION_CODES.P && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                return getUniqueID(mContext)

            } else {
                // When getTelId returns null because permission is missing, toString() turns it
                // into the text "null".
                return getTelId(mContext).toString()
            }
        }

        fun getTelId(context: Context): String? {
            val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Without READ_PHONE_STATE the method returns null instead of calling into
            // TelephonyManager.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            return telMgr.deviceId
        }

        /**
         * * 获得独一无二的Psuedo
         * * @param context
         * * @return
         */
        fun getUniqueID(context: Context): String {
            var id: String? = null
            // 系统默认取得设备的ANDROID_ID
            var androidId = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
            // The ANDROID_ID is used only when it is non-empty and differs from this one fixed
            // value.
            if (!TextUtils.isEmpty(androidId) && "9774d56d682e549c" != androidId) {
                val charset = Charset.forName("utf8")
                try {
                    // nameUUIDFromBytes builds an MD5-based (version 3) UUID, so the same
                    // ANDROID_ID always maps to the same id.
                    id = UUID.nameUUIDFromBytes(androidId.toByteArray(charset)).toString()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            if (TextUtils.isEmpty(id)) {
                // 如果以上搜索不到则使用UUID随机码生成唯一标识
                id = getUUID(context)
            }
            // getUUID returns null on O through P without READ_PHONE_STATE, so a random UUID is
            // used as the last resort.
            if (TextUtils.isEmpty(id)) {
                // 取得失败使用UUID随机生成
                id = UUID.randomUUID().toString()
            }
            // By here id is non-empty, since the last branch always assigns it.
            return id!!
        }

        private fun getUUID(context: Context): String? {
            /**
             * Build.getSerial()
             *
             * 需要Manifest.permission.READ_PHONE_STATE
             */
            var tmpId: String? = null
            // androidId holds the fallback suffix. tmpId, built next, is "35" followed by one
            // digit per Build field (its length mod 10); a BOARD of length 12 adds "2", and the 13
            // fields give 15 characters.
            var androidId: String? = null

            // 通过序列号的hashcode生成uuid
            tmpId = "35" +
                    Build.BOARD.length % 10 +
                    Build.BRAND.length % 10 +
                    (if (Build.CPU_ABI != null) Build.CPU_ABI.length else 0) % 10 +
                    Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 +
                    Build.HOST.length % 10 +
                    Build.ID.length % 10 +
                    Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 +
                    Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 +
                    Build.TYPE.length % 10 +
                    Build.USER.length % 10

            val deviceId: String

            // Above P the serial is not read at all, and the random suffix makes the result differ
            // on every call.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                androidId = "unknown" + UUID.randomUUID()
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From O the serial comes from Build.getSerial(), which needs
                        // READ_PHONE_STATE; without it null is returned so that getUniqueID can
                        // fall back.
                        if (ActivityCompat.checkSelfPermission(
                                context,
                                Manifest.permission.READ_PHONE_STATE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return null
                        }
                        deviceId = Build.getSerial()
                    } else {
                        deviceId = Build.SERIAL
                    }
                    // 使用serial号
                    return UUID(tmpId.hashCode().toLong(), deviceId.hashCode().toLong()).toString()
                } catch (exception: Exception) {
                    // Any failure while reading the serial falls back to a random suffix instead
                    // of propagating.
                    androidId = "serial" + UUID.randomUUID()
                }
            }

            // Each half is a 32-bit hashCode widened to Long, so the upper bits of both halves
            // come only from sign extension.
            return UUID(
                tmpId.hashCode().toLong(),
                androidId.hashCode().toLong()
            ).toString()
        }

    }

}
