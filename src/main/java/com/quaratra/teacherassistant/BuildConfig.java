package com.quaratra.teacherassistant;

/**
 * 应用配置类，定义应用基本信息和构建参数
 * 该类包含了应用的核心配置信息，如包名、版本号、构建类型等
 */
public final class BuildConfig {
  /**
   * 指示应用是否处于调试模式
   * 在发布版本中为 false，开发版本中为 true
   */
  public static final boolean DEBUG = false;
  /**
   * 应用唯一标识符，也称为包名
   * 用于系统识别和区分不同的应用程序
   */
  public static final String APPLICATION_ID = "com.zilihangjian.manhuastudio";
  /**
   * 当前构建类型，可以是 debug 或 release
   * debug 用于开发和测试，release 用于正式发布
   */
  public static final String BUILD_TYPE = "release";
  /**
   * 产品风味，用于区分不同版本的应用
   */
  public static final String FLAVOR = "deviceBrand";
  /** 应用的内部版本号，用于应用更新比较 */
  public static final int VERSION_CODE = 1;
  /** 应用的版本名称，供用户看到的版本号 */
  public static final String VERSION_NAME = "1.0.0";
  /** 自定义渠道类型 */
  public static final String CHANNEL_TYPE = "device";
}
