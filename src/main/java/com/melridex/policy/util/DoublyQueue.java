/*
 * Wraps a LinkedList so that push and pop work at the tail like a stack while pushFirst prepends
 * at the head.
 */
package com.melridex.policy.util;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 双端队列，保存规则编译后的前缀表达式：push在尾部追加，pushFirst在头部插入，pop从尾部取出
 */
public class DoublyQueue<T> implements Iterable<T> {

	private LinkedList<T> list = new LinkedList<T>();

	public void push(T t) {
		list.addLast(t);
	}

	public void push(DoublyQueue<T> queue) {
		// Appends every element of the other queue in its order and leaves that queue unchanged.
		list.addAll(queue.list);
	}

	public void pushFirst(T t) {
		list.addFirst(t);
	}

	public T pop() {
		// Throws NoSuchElementException when the queue is empty.
		return list.removeLast();
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}

	public int size() {
		return list.size();
	}

	@Override
	public DoublyQueue<T> clone() {
		// The copy has its own list, but the elements themselves are shared with this queue.
		DoublyQueue<T> queue = new DoublyQueue<T>();
		queue.list.addAll(list);
		return queue;
	}

	@Override
	public Iterator<T> iterator() {
		return list.iterator();
	}

	/**
	 * 在一行中按顺序打印队列元素
	 */
	public void print() {
		System.out.println(list);
	}
}
