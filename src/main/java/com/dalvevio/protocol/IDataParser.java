package com.dalvevio.protocol;

import com.dalvevio.model.EGetDevice;

/**
 * 解析器
 */
public interface IDataParser {
	/**
	 * 解析接口
	 */
	EGetDevice parse(byte[] data, ProtocolHeader header);
}
