/*
 * Contract for turning values of one declared type into strings.
 */
package util.convert;

/**
 * 将指定类型的对象转换为字符串
 */
public interface Converter<T> {
    Class<T> getType();

    String convert(T t);
}
