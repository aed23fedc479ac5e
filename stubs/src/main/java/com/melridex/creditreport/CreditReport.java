/*
 * 替身：代替本公司的征信报告解析库 com.melridex.creditreport（此处无法获得）。
 * 它真的解析报告，但只认下面这种简化的版式：每行一条记录，字段写成“标签：值”（全角或半角冒号），
 * 同一行内字段顺序不限，信用卡、贷款、查询记录行以记录种类开头：
 *
 *   报告时间：2026-11-30
 *   姓名：张三 证件号码：110101198001011234
 *   信用卡 开立日期：2015-03-01 授信额度：30000 最长逾期月数：0
 *   贷款 开立日期：2019-06-01 合同金额：200000 最长逾期月数：4
 *   查询 查询日期：2026-10-15 查询原因：信用卡审批
 *
 * HTML报告用jsoup读取，每个段落或表格行一行文本；PDF报告用PDFBox取出文本。
 * 文本中没有姓名和证件号码时，person为null。
 */
package com.melridex.creditreport;

import com.melridex.creditreport.vo.PersonalCreditReportVo.Account;
import com.melridex.creditreport.vo.PersonalCreditReportVo.Enquiry;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * 征信报告
 */
public class CreditReport {

	// 一个“标签：值”字段
	private static final Pattern FIELD = Pattern.compile("([^\\s：:]+)\\s*[：:]\\s*(\\S+)");

	private String reportText;

	// 解析出的报告，不是征信报告时为null
	public Person person;

	/**
	 * @param input
	 *            报告内容
	 * @param suffix
	 *            报告格式，HTML或PDF
	 */
	public CreditReport(InputStream input, String suffix) {
		try {
			if ("HTML".equalsIgnoreCase(suffix)) {
				StringBuilder sb = new StringBuilder();
				for (Element e : Jsoup.parse(input, "UTF-8", "").select("p, tr")) {
					sb.append(e.text()).append('\n');
				}
				reportText = sb.toString();
			} else if ("PDF".equalsIgnoreCase(suffix)) {
				PDDocument document = PDDocument.load(input);
				try {
					reportText = new PDFTextStripper().getText(document);
				} finally {
					document.close();
				}
			} else {
				throw new IllegalArgumentException(String.format("不支持的报告格式:%s", suffix));
			}
		} catch (IOException e) {
			throw new RuntimeException("读取征信报告错误", e);
		}
		person = parse(reportText);
	}

	public String getReportText() {
		return reportText;
	}

	private static Person parse(String text) {
		Person p = new Person();
		for (String line : text.split("\\r?\\n")) {
			Map<String, String> fields = new HashMap<String, String>();
			Matcher m = FIELD.matcher(line);
			while (m.find()) {
				fields.put(m.group(1), m.group(2));
			}
			String kind = line.trim().split("\\s+")[0];
			if (fields.containsKey("报告时间")) {
				p.reportTime = fields.get("报告时间");
			}
			if (fields.containsKey("姓名")) {
				p.name = fields.get("姓名");
			}
			if (fields.containsKey("证件号码")) {
				p.idNo = fields.get("证件号码");
			}
			if ("信用卡".equals(kind) || "贷款".equals(kind)) {
				Account a = new Account();
				a.type = kind;
				a.openDate = fields.get("开立日期");
				a.amount = Integer.parseInt(fields.get("信用卡".equals(kind) ? "授信额度" : "合同金额"));
				a.maxOverdueMonths = Integer.parseInt(fields.get("最长逾期月数"));
				p.accounts.add(a);
			} else if ("查询".equals(kind)) {
				Enquiry q = new Enquiry();
				q.date = fields.get("查询日期");
				q.reason = fields.get("查询原因");
				p.enquiries.add(q);
			}
		}
		return p.name == null || p.idNo == null ? null : p;
	}
}
