/*
 * 替身：代替远程规则引擎服务器（此处无法获得），基于JDK的com.sun.net.httpserver，只监听本机。
 * 地址取自policy_constant.properties的RULE_ADDRESS_INTERFACE。它接收HttpsUtils发来的表单POST，
 * 读取melridex_input（UserInput的xml），返回“_outputs_的值=结果xml”。
 *
 * 决策：blackList的renRenDaiBlack或youxinBlack为1时拒绝BLACKLIST；userInfo的age小于18或大于60时拒绝AGE；
 * 没有拒绝即通过。通过时额度为3倍收入，否则为0；级别为1 + 收入/5000，最多为5；评分为300 + 100 × 级别；
 * 现金占比为creditCardInfo各条CashAmount之和除以ExposeAmount之和的100倍，没有时为0。
 */
package ruleengine;

import com.melridex.policy.util.PropertiesHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class RuleEngineServer {

	/**
	 * 在RULE_ADDRESS_INTERFACE的端口与路径上启动
	 */
	public static HttpServer start() throws IOException {
		URL url = new URL(PropertiesHelper.getPropertiesHelper().getConfigElement("RULE_ADDRESS_INTERFACE"));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
		server.createContext(url.getPath(), RuleEngineServer::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("规则引擎替身已启动:"
				+ PropertiesHelper.getPropertiesHelper().getConfigElement("RULE_ADDRESS_INTERFACE"));
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		try (InputStream in = exchange.getRequestBody(); Scanner scanner = new Scanner(in, "UTF-8")) {
			for (String pair : scanner.useDelimiter("\\A").next().split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
			byte[] answer = (form.get("_outputs_") + "=" + decide(form.get("melridex_input")))
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		} catch (DocumentException e) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
		}
	}

	private static String decide(String inputXml) throws DocumentException {
		Element input = new SAXReader().read(new StringReader(inputXml)).getRootElement();
		Element userInfo = input.element("userInfo");
		Element blackList = input.element("blackList");
		List<String> rejectRules = new ArrayList<String>();
		if ("1".equals(blackList.elementTextTrim("renRenDaiBlack"))
				|| "1".equals(blackList.elementTextTrim("youxinBlack"))) {
			rejectRules.add("BLACKLIST");
		}
		double age = number(userInfo.elementTextTrim("age"));
		if (age < 18 || age > 60) {
			rejectRules.add("AGE");
		}
		int income = (int) number(userInfo.elementTextTrim("income"));
		int level = Math.min(5, 1 + income / 5000);
		double cash = 0;
		double expose = 0;
		Element detail = input.element("creditCardInfo").element("CreditCardDetail");
		if (detail != null) {
			for (Element entry : detail.elements()) {
				cash += number(entry.elementTextTrim("CashAmount"));
				expose += number(entry.elementTextTrim("ExposeAmount"));
			}
		}
		boolean success = rejectRules.isEmpty();

		Element output = DocumentHelper.createElement("output");
		Element rules = output.addElement("rejectRules");
		for (String rule : rejectRules) {
			rules.addElement("rule").setText(rule);
		}
		output.addElement("rejectCount").setText(String.valueOf(rejectRules.size()));
		output.addElement("isSucess").setText(String.valueOf(success));
		output.addElement("score").setText(String.valueOf(300 + 100 * level));
		output.addElement("level").setText(String.valueOf(level));
		output.addElement("amount").setText(String.valueOf(success ? 3 * income : 0));
		output.addElement("cashRatio").setText(String.valueOf(expose == 0 ? 0 : (int) (100 * cash / expose)));
		return output.asXML();
	}

	// 空值按0计
	private static double number(String value) {
		return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
	}
}
