/*
 * Turns a rule expression into a DoublyQueue of tokens by recursive descent. getToken scans one
 * token from the lookahead position, and compile, orExp, andExp, valueExp, term, factor and params
 * each handle one grammar level, calling the next level down for their operands. Each binary level
 * pushes the left operand, then each right operand, then puts the operator in front with
 * pushFirst, so the result is in prefix order: $a>1 || $b<2 becomes OR, GT, $a, 1, LT, $b, 2. The
 * scan position, lookahead char, last parameter count and paren depth are fields shared by all
 * these methods and are never reset, so an instance parses one expression with one compile call.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.common.OperatorType;
import com.melridex.policy.common.TokenType;
import com.melridex.policy.common.ValueType;
import com.melridex.policy.util.DoublyQueue;
import com.melridex.policy.vo.parse.FunctionToken;
import com.melridex.policy.vo.parse.OperatorToken;
import com.melridex.policy.vo.parse.Token;
import com.melridex.policy.vo.parse.ValueToken;
import com.melridex.policy.vo.parse.VariableToken;

import java.util.EnumSet;

public class RuleParse {
    private String exp; // 符合语法的表达式
    private char nextchar; // 前瞻字符
    private int nextcharPos; // 前瞻字符位置
    /**
     * Text of the last variable, string, number or function name scanned; for variables and
     * strings it excludes the $ or the quotes.
     */
    private String tokenString;
    private int paramCount; // 最近解析完的参数列表中的参数个数
    private int parenDepth; // 当前所在括号的层数

    /**
     * nextchar is not set here; getToken reloads it from nextcharPos before scanning, so the first
     * call starts at position 0.
     */
    public RuleParse(String exp) {
        this.exp = exp;
        this.nextcharPos = 0;
    }

    private boolean isStringPre(char ch) {
        return ch == '\'';
    }

    private boolean isVarPre(char ch) {
        return ch == '$';
    }

    /**
     * Only ASCII letters count, so an underscore or any other letter ends a name at that point.
     */
    private boolean isLetter(char ch) {
        if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))
            return true;
        else
            return false;
    }

    private boolean isDigit(char ch) {
        if (ch <= '9' && ch >= '0')
            return true;
        else
            return false;
    }

    /**
     * Advances one position and refreshes the lookahead; past the end the lookahead becomes a
     * space.
     */
    private void increase() {
        nextcharPos++;
        this.nextchar = getNextChar(nextcharPos);
    }

    /**
     * Positions past the end and a null expression both read as a space, which is skipped as blank
     * and then falls to the ERROR branch of getToken, so end of input needs no case of its own in
     * the switch.
     */
    private char getNextChar(int pos) {
        if (null != this.exp && pos < this.exp.length())
            return this.exp.charAt(pos);
        else
            return ' ';
    }

    /**
     * The length guard is needed because the space returned past the end would otherwise keep this
     * loop running forever.
     */
    private void lookForNextValidChar() {
        if (null == this.exp)
            return;
        while ((this.nextchar == ' ' || this.nextchar == '\n' || this.nextchar == '\t')
                && nextcharPos < this.exp.length())
            increase();
    }

    private boolean isEnd() {
        if (null == this.exp)
            return true;
        return (this.nextcharPos >= this.exp.length());
    }

    /**
     * Skips blanks, scans one token and leaves nextcharPos just past it. End of input and unknown
     * chars give an ERROR token rather than an exception; an unclosed quote or a word not followed
     * by ( throws.
     */
    public Token getToken() {

        this.nextchar = this.getNextChar(this.nextcharPos);
        lookForNextValidChar();

        int begin = nextcharPos;
        this.nextchar = getNextChar(this.nextcharPos);
        switch (this.nextchar) {
            // & and | are valid only when doubled; when ERROR is returned for a single one, that
            // char has already been consumed.
            case '&':
                increase();
                if (this.nextchar == '&') {
                    increase();
                    return new OperatorToken(TokenType.OP, OperatorType.AND);
                } else
                    return new Token(TokenType.ERROR);
            case '|':
                increase();
                if (this.nextchar == '|') {
                    increase();
                    return new OperatorToken(TokenType.OP, OperatorType.OR);
                } else
                    return new Token(TokenType.ERROR);
            // A lone < or > is a strict comparison; the char after it is consumed only if it is =.
            case '<':
                increase();
                if (this.nextchar == '=') {
                    increase();
                    return new OperatorToken(TokenType.OP, OperatorType.LE);
                } else
                    return new OperatorToken(TokenType.OP, OperatorType.LT);
            case '>':
                increase();
                if (this.nextchar == '=') {
                    increase();
                    return new OperatorToken(TokenType.OP, OperatorType.GE);
                } else
                    return new OperatorToken(TokenType.OP, OperatorType.GT);

            // A single = is equality, so == scans as two separate EQ tokens.
            case '=':
                increase();
                return new OperatorToken(TokenType.OP, OperatorType.EQ);

            case '!':
                increase();
                if (this.nextchar == '=') {
                    increase();
                    return new OperatorToken(TokenType.OP, OperatorType.NE);
                } else
                    return new Token(TokenType.ERROR);
            case '+':
                increase();
                return new OperatorToken(TokenType.OP, OperatorType.PLUS);

            case '-':
                increase();
                return new OperatorToken(TokenType.OP, OperatorType.MINUS);

            case '*':
                increase();
                return new OperatorToken(TokenType.OP, OperatorType.TIMERS);

            case '/':
                increase();
                return new OperatorToken(TokenType.OP, OperatorType.OVER);

            case '(':
                increase();
                return new Token(TokenType.LPAREN);

            case ')':
                increase();
                return new Token(TokenType.RPAREN);
            case ',':
                increase();
                return new Token(TokenType.COMMA);

            default:
                // For $age1>3, begin is 0 and the loop stops at > at position 5, so the name is
                // age1 without the $; a lone $ gives an empty name.
                if (isVarPre(this.nextchar)) {
                    // 由$开始的变量串$...
                    increase();
                    while (isLetter(this.nextchar) || isDigit(this.nextchar)) {
                        increase();
                    }
                    this.tokenString = this.exp.substring(begin + 1, nextcharPos);
                    return new VariableToken(TokenType.VAR, this.tokenString);
                } else if (isStringPre(this.nextchar)) {
                    increase();
                    while (!isStringPre(this.nextchar) && !isEnd()) {
                        increase();
                    }
                    this.tokenString = this.exp.substring(begin + 1, nextcharPos);
                    // Running out of input leaves the past-end space as lookahead, so this test
                    // fails and the exception below is raised.
                    if (isStringPre(this.nextchar)) {
                        increase();
                        return new ValueToken(TokenType.VALUE, ValueType.STRING, this.tokenString);
                    } else {
                        throw new RuntimeException("字符串定义的单引号不匹配");
                    }
                } else if (isDigit(this.nextchar)) {
                    // 由数字开始的数字串0-9|.
                    while (isLetter(this.nextchar) || isDigit(this.nextchar) || this.nextchar == '.') {
                        increase();
                    }
                    // Letters and dots are taken along with digits, so 1.5 and 12ab both become
                    // NUMBER text; the value is kept as a string and not checked here.
                    this.tokenString = this.exp.substring(begin, nextcharPos);

                    return new ValueToken(TokenType.VALUE, ValueType.NUMBER, this.tokenString);
                } else if (isLetter(this.nextchar)) {
                    // 由字母开始的词法串A-Z|a-z
                    while (isLetter(this.nextchar) || isDigit(this.nextchar)) {
                        increase();
                    }
                    this.tokenString = this.exp.substring(begin, nextcharPos);
                    // Blanks after the word are skipped without consuming the next char, so max (
                    // is still a function, and the ( is left for the caller's next getToken to
                    // read as LPAREN.
                    this.lookForNextValidChar();
                    if (this.nextchar == '(')
                        return new FunctionToken(TokenType.FUNC, this.tokenString);
                    else
                        throw new RuntimeException(String.format("不能识别的符号:%s", this.tokenString));
                } else {
                    // Nothing is consumed here, so the position stays on the char that failed to
                    // match.
                    return new Token(TokenType.ERROR);
                }
        }
    }

    /**
     * <逻辑表达式> ::= <逻辑表达式> || <逻辑量> | <逻辑量>
     */
    public DoublyQueue<Token> compile() {
        DoublyQueue<Token> queue = new DoublyQueue<>();

        // Operands are &&-joined groups from orExp, so && binds tighter than ||.
        DoublyQueue<Token> left = orExp();
        queue.push(left);
        lookForNextValidChar();
        // Only the first char is tested; getToken then demands the full || and the check below
        // rejects anything else.
        while (this.nextchar == '|') {
            Token token = getToken();
            if (token.getTokenType() != TokenType.OP || ((OperatorToken) token).getOpType() != OperatorType.OR) {
                throw new RuntimeException("非法的逻辑运算符");
            }

            DoublyQueue<Token> right = orExp();
            if (right.isEmpty()) {
                throw new RuntimeException("逻辑表达式缺失");
            }
            queue.push(right);
            // Each new OR goes ahead of everything gathered so far, so a||b||c gives OR, OR, a, b,
            // c, which reads as (a||b)||c.
            queue.pushFirst(token);
            lookForNextValidChar();
        }
        // Inside parentheses the closing ) must be left for andExp, so leftover text is reported
        // only at depth 0; at top level a stray ) or any other unparsed text throws.
        if (parenDepth == 0 && !isEnd()) {
            throw new RuntimeException(String.format("不能解析的表达式内容:%s", this.exp.substring(nextcharPos)));
        }
        return queue;
    }

    /**
     * <逻辑量> ::= <逻辑量> && <逻辑子项> | <逻辑子项>
     */
    private DoublyQueue<Token> orExp() {
        DoublyQueue<Token> queue = new DoublyQueue<>();

        DoublyQueue<Token> left = andExp();
        queue.push(left);
        lookForNextValidChar();
        // Same pattern as compile one level down: && chains go into prefix order, and a single &
        // or a missing right side throws.
        while (this.nextchar == '&') {
            Token token = getToken();
            if (token.getTokenType() != TokenType.OP || ((OperatorToken) token).getOpType() != OperatorType.AND) {
                throw new RuntimeException("非法的逻辑运算符");
            }

            DoublyQueue<Token> right = andExp();
            if (right.isEmpty()) {
                throw new RuntimeException("逻辑表达式缺失");
            }
            queue.push(right);
            queue.pushFirst(token);
            lookForNextValidChar();
        }
        return queue;
    }

    /**
     * <逻辑子项> ::= <逻辑量子项> | (<逻辑表达式>)
     */
    private DoublyQueue<Token> andExp() {
        DoublyQueue<Token> queue = new DoublyQueue<>();
        // A logical item must start with a function, a $ variable or (; any other first token
        // reaches the default branch.
        Token token = getToken();
        switch (token.getTokenType()) {
            case FUNC:
                // A FUNC token is produced only when ( follows, so this test passes; params leaves
                // the closing ) for the check below.
                if (getToken().getTokenType() == TokenType.LPAREN) {
                    FunctionToken ft = (FunctionToken) token;
                    DoublyQueue<Token> param = params();
                    int paramNum = 0;
                    if (param != null) {
                        // params sets paramCount as its last step, after any nested calls inside
                        // the arguments, so here it holds the count for this call; f() gives 0.
                        paramNum = this.paramCount;
                    }
                    if (ft.getFucType().getParamNum() != paramNum) {
                        throw new RuntimeException("函数参数个数与定义不匹配");
                    }
                    queue.push(ft);
                    queue.push(param);
                }
                if (getToken().getTokenType() != TokenType.RPAREN) {
                    throw new RuntimeException("函数括号不匹配");
                }
                break;
            case VAR:
                Token op = getToken();
                // 比较运算符为LT到NE
                if (op.getTokenType() == TokenType.OP
                        && EnumSet.range(OperatorType.LT, OperatorType.NE).contains(((OperatorToken) op).getOpType())) {
                    DoublyQueue<Token> right = valueExp();
                    if (right.isEmpty()) {
                        throw new RuntimeException("逻辑表达式缺失");
                    }
                    // Stored as operator, variable, then the arithmetic right side: $age>=18 gives
                    // GE, age, 18.
                    queue.push(op);
                    queue.push(token);
                    queue.push(right);
                } else {
                    throw new RuntimeException("非法的比较运算符");
                }
                break;
            case LPAREN:
                // Raising the depth lets the nested compile stop at ) without treating it as
                // unparsed text.
                parenDepth++;
                DoublyQueue<Token> expQueue = compile();
                parenDepth--;
                if (getToken().getTokenType() != TokenType.RPAREN) {
                    throw new RuntimeException("表达式括号不匹配");
                }
                // Only the inner queue is returned; the parentheses leave no tokens, since prefix
                // order already fixes the grouping.
                return expQueue;
            default:
                throw new RuntimeException("逻辑表达式左边的变量定义错误，缺少$");
        }
        return queue;
    }

    /**
     * <算术表达式> ::= <算术表达式> + <项> | <算术表达式> - <项> | <项>
     */
    DoublyQueue<Token> valueExp() {
        DoublyQueue<Token> queue = new DoublyQueue<>();

        // Operands come from term, so + and - bind looser than * and /: 3-1*2 gives MINUS, 3,
        // TIMERS, 1, 2.
        DoublyQueue<Token> left = term();
        queue.push(left);
        lookForNextValidChar();
        while (this.nextchar == '+' || this.nextchar == '-') {
            Token token = getToken();
            if (token.getTokenType() != TokenType.OP || (((OperatorToken) token).getOpType() != OperatorType.PLUS
                    && ((OperatorToken) token).getOpType() != OperatorType.MINUS)) {
                throw new RuntimeException("非法的运算符");
            }
            DoublyQueue<Token> right = term();
            // An empty right side means factor found no operand after the operator, as with 3+ at
            // the end of input.
            if (right.isEmpty()) {
                throw new RuntimeException("运算表达式缺失");
            }
            queue.push(right);
            queue.pushFirst(token);
            lookForNextValidChar();
        }
        return queue;
    }

    /**
     * <项> ::= <项> * <因子> | <项> / <因子> | <因子>
     */
    DoublyQueue<Token> term() {
        DoublyQueue<Token> queue = new DoublyQueue<>();

        DoublyQueue<Token> left = factor();
        queue.push(left);
        lookForNextValidChar();
        // Left-associative like valueExp: a/b*c gives TIMERS, OVER, a, b, c.
        while (this.nextchar == '*' || this.nextchar == '/') {
            Token token = getToken();
            if (token.getTokenType() != TokenType.OP || (((OperatorToken) token).getOpType() != OperatorType.TIMERS
                    && ((OperatorToken) token).getOpType() != OperatorType.OVER)) {
                throw new RuntimeException("非法的运算符");
            }
            DoublyQueue<Token> right = factor();
            if (right.isEmpty()) {
                throw new RuntimeException("运算表达式缺失");
            }
            queue.push(right);
            queue.pushFirst(token);
            lookForNextValidChar();
        }
        return queue;
    }

    /**
     * <因子> ::= (<算术表达式>) | <函数> | <变量> | <值>
     */
    DoublyQueue<Token> factor() {
        DoublyQueue<Token> queue = new DoublyQueue<>();

        // The token is consumed even if it starts no operand; the default branch then returns an
        // empty queue, which callers check to report a missing operand.
        Token token = getToken();
        switch (token.getTokenType()) {
            case FUNC:
                // 函数
                if (getToken().getTokenType() == TokenType.LPAREN) {
                    FunctionToken ft = (FunctionToken) token;
                    DoublyQueue<Token> param = params();
                    queue.push(ft);
                    queue.push(param);
                }
                if (getToken().getTokenType() != TokenType.RPAREN) {
                    throw new RuntimeException("函数括号不匹配");
                }
                break;
            case VAR:
                // 变量
                queue.push(token);
                break;
            case VALUE:
                // 值
                queue.push(token);
                break;
            case LPAREN:
                // (<算术表达式>)
                DoublyQueue<Token> expQueue = valueExp();
                if (getToken().getTokenType() != TokenType.RPAREN) {
                    throw new RuntimeException("表达式括号不匹配");
                }
                return expQueue;
            default:
                break;
        }
        return queue;
    }

    /**
     * <参数列表> ::= 空 | <算术表达式> | <参数列表> , <算术表达式>
     */
    DoublyQueue<Token> params() {
        DoublyQueue<Token> queue = new DoublyQueue<>();
        // On an immediate ) the list is empty and the ) stays unconsumed, so the caller's RPAREN
        // check still finds it.
        lookForNextValidChar();
        if (this.nextchar == ')') {
            this.paramCount = 0;
            return queue;
        }
        // The count starts at 1 for the first argument and grows by one per comma: f($a, g($b), 3)
        // gives 3, while the inner g call sets its own count of 1 that is then overwritten.
        int count = 1;
        DoublyQueue<Token> left = valueExp();
        queue.push(left);
        lookForNextValidChar();
        while (this.nextchar == ',') {
            Token token = getToken();
            if (token.getTokenType() != TokenType.COMMA) {
                throw new RuntimeException("非法的参数列表");
            }
            DoublyQueue<Token> right = valueExp();
            queue.push(right);
            count++;
            lookForNextValidChar();
        }
        this.paramCount = count;

        return queue;
    }
}
