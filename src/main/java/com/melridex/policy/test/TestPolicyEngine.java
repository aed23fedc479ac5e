package com.melridex.policy.test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class TestPolicyEngine {

	/**
	 * 读取文件内容
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件的字节
	 */
	public static byte[] getFileBytes(String path) {
		try {
			return Files.readAllBytes(Paths.get(path));
		} catch (IOException e) {
			throw new RuntimeException(String.format("读取文件错误:%s", path), e);
		}
	}
}
