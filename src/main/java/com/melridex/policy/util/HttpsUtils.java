/*
 * Calls a remote rule engine with an HTTPS POST. httpsToRule reads the endpoint, credential, flow,
 * timeout and output settings from the shared PropertiesHelper, builds form fields that carry the
 * caller's JSON under melridex_input, and passes everything to httpsPostJson. httpsPostJson sends
 * the request and returns the response body as text. Each call opens and closes its own client,
 * and no state is kept between calls.
 */
package com.melridex.policy.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

public class HttpsUtils {

    private static Logger logger = Logger.getLogger(HttpsUtils.class); 
    
/* 调用规则引擎的链接 */
    private static String RULE_ADDRESS="RULE_ADDRESS";
    /**
     * Each constant holds the key that is looked up through PropertiesHelper, not the setting
     * itself.
     */
    private static String RULE_ADDRESS_INTERFACE="RULE_ADDRESS_INTERFACE";
    
    /* 调用规则引擎的链接 登陆用户名*/
    private static String RULE_USERNAME="RULE_USERNAME";
    
    /* 调用规则引擎的链接 登陆密码*/
    private static String RULE_PWD="RULE_PWD";
    
    /* 调用规则引擎的链接sockettimeout*/
    private static String SOCKET_TIMEOUT="SOCKET_TIMEOUT";
    
    /* 调用规则引擎的链接connecttimeout*/
    private static String CONNECT_TIMEOUT="CONNECT_TIMEOUT";
 
    
     //返回值的处理类型
    private static String RULE_RESPONSECONTENTTYPE="RULE_RESPONSECONTENTTYPE";
    
    //执行模式
    private static String RULE_EXECUTIONMODE="RULE_EXECUTIONMODE";
    
    //返回值的名称
    private static String RULE_OUTPUTS="RULE_OUTPUTS";
    
    //要调用的规则流名称
    private static String RULE_PROCESSSFLOWNAME="RULE_PROCESSSFLOWNAME";
    /**
     * 调用规则引擎
     * @param pramjsonStr 规则引擎入参json
     * @throws Exception
     */
    public static String httpsToRule(String pramjsonStr) throws Exception {

    	// The username and password are stored Base64-encoded in the properties file and are
    	// decoded below with Base64.getFromBase64.
    	PropertiesHelper property = PropertiesHelper.getPropertiesHelper();
    	
    	
		/* 调用规则引擎基础链接 */
		String httpAddress = property.getConfigElement(RULE_ADDRESS);
		/* 调用规则引擎接口链接 */
		String httpsUrl = property.getConfigElement(RULE_ADDRESS_INTERFACE);
		/* 调用规则引擎基础链接 登陆授权用户名*/
		String userName= Base64.getFromBase64(property.getConfigElement(RULE_USERNAME)) ;
		/* 调用规则引擎基础链接 登陆授权密码*/
		String pwd= Base64.getFromBase64(property.getConfigElement(RULE_PWD)) ; 
		 //要调用的规则流名称
		String processFlowName = property.getConfigElement(RULE_PROCESSSFLOWNAME);
		//返回值的处理类型
		String contentType = property.getConfigElement(RULE_RESPONSECONTENTTYPE);
		//执行模式
		String executionMode = property.getConfigElement(RULE_EXECUTIONMODE);
		//返回值的名称
		String outPut = property.getConfigElement(RULE_OUTPUTS);

        // The credentials are sent twice: as the _username_ and _password_ form fields here, and
        // as the client's credentials entry set up in httpsPostJson.
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("_username_", userName));
        nvps.add(new BasicNameValuePair("_password_", pwd));
        nvps.add(new BasicNameValuePair("_processflowname_", processFlowName));
        nvps.add(new BasicNameValuePair("_responsecontenttype_", contentType));
        nvps.add(new BasicNameValuePair("_executionmode_", executionMode));
        nvps.add(new BasicNameValuePair("_outputs_", outPut));
        nvps.add(new BasicNameValuePair("melridex_input", pramjsonStr));
        // Both timeouts are parsed from text with Integer.valueOf. A missing setting comes back
        // from getConfigElement as "", and that or any non-numeric value throws
        // NumberFormatException before a request is sent.
        Integer socketTimeOut = Integer.valueOf(property.getConfigElement(SOCKET_TIMEOUT));
        Integer connetTimeOut = Integer.valueOf(property.getConfigElement(CONNECT_TIMEOUT));
        return httpsPostJson(httpAddress, httpsUrl, nvps,userName,pwd,socketTimeOut,connetTimeOut);
    }
    
    /**
     * The request body is a URL-encoded form, not JSON; the JSON appears only as the value of one
     * field. The method returns the body decoded as UTF-8, or logs and rethrows any failure.
     */
    private static String httpsPostJson(String httpAddress,String httpsUrl,List<NameValuePair> nvps,String userName,String pwd,Integer socketTimeOut,Integer connetTimeOut) throws Exception {
    	CloseableHttpResponse response = null ;
    	CloseableHttpClient httpclient =null;
        try {
        	CredentialsProvider credsProvider = new BasicCredentialsProvider();
        	// The credentials are scoped to the host named by httpAddress on port 443, so the
        	// client offers them only to a URL on that same host and port.
        	credsProvider.setCredentials(new AuthScope(httpAddress,443),new UsernamePasswordCredentials(userName, pwd));
        	SSLConnectionSocketFactory sslsf = SSLConnectionSocketFactory.getSocketFactory(); 

        	httpclient = HttpClients.custom().setSSLSocketFactory( sslsf).setDefaultCredentialsProvider(credsProvider).build();
        	HttpPost httpPost = new HttpPost(httpsUrl);
        	
        	httpPost.setEntity(new UrlEncodedFormEntity(nvps));  
        	// RequestConfig takes both timeouts in milliseconds. The socket timeout limits the
        	// wait for data, and the connect timeout limits how long setting up the connection may
        	// take.
        	RequestConfig config= RequestConfig.custom().setSocketTimeout(socketTimeOut).setConnectTimeout(connetTimeOut).build();
        	httpPost.setConfig(config);
            response = httpclient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            return EntityUtils.toString(entity, "UTF-8");
        }catch (Exception e) {
        	// 日志中不输出密码
        	List<NameValuePair> loggedNvps = new ArrayList<NameValuePair>();
        	// The logged copy drops only the _password_ pair, so every other field, including the
        	// caller's JSON, appears in the error log.
        	for (NameValuePair nvp : nvps) {
        		if (!"_password_".equals(nvp.getName())) {
        			loggedNvps.add(nvp);
        		}
        	}
        	logger.error("####################调用规则引擎异常,传的值为>>>>>>>>"+loggedNvps.toString());
			logger.error("调用规则引擎接口异常",e);
			throw e;
		}finally {
			// The response is closed before its client. The null checks cover a failure that
			// happens before either one was created.
			if(response!=null){
				response.close();
			}
			if(httpclient!=null){
				httpclient.close();
			}
			
		}
    }

    


}
