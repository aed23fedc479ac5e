/*
 * Base bean for a rule: an id, an expression string, a skip-if-null flag and a queue of tokens to
 * process before the expression is evaluated. Two shared static instances mark the cases where no
 * assignment rule or no income rule matched.
 */
package com.melridex.policy.vo.rule;

import com.melridex.policy.util.DoublyQueue;
import com.melridex.policy.vo.parse.Token;

public class Rule {

    /**
     * 规则Id
     */
    protected String ruleId;

    /**
     * 规则表达式
     */
    protected String expression;

    /**
     * 该规则是否可以跳过（默认是false）
     */
    protected boolean skipIfNull;
    /**
     * 表达式计算前的预处理队列
     */
    protected DoublyQueue<Token> preExpQueue;

    /**
     * Every caller shares this instance; the static block below must stay after this declaration,
     * because static initializers run in source order.
     */
    public static Rule NotHitAssignmentRule = new Rule();
    static {
        NotHitAssignmentRule.setExpression( "没有命中授信规则" );
        NotHitAssignmentRule.setRuleId("没有命中授信规则");
    }
    /**
     * As with the instance above, its id and its expression hold the same text.
     */
    public static Rule NotHitIncomeRule = new Rule();
    static {
        NotHitIncomeRule.setExpression( "授信阶段没有命中收入规则" );
        NotHitIncomeRule.setRuleId("授信阶段没有命中收入规则");
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public boolean isSkipIfNull() {
        return skipIfNull;
    }

    public void setSkipIfNull(boolean skipIfNull) {
        this.skipIfNull = skipIfNull;
    }

    public DoublyQueue<Token> getPreExpQueue() {
        return preExpQueue;
    }

    public void setPreExpQueue(DoublyQueue<Token> preExpQueue) {
        this.preExpQueue = preExpQueue;
    }

}
