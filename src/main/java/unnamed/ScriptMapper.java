package unnamed;

/**
 * The mapper that converts a language's text for a script (ScriptConfig.mappersFromScriptToScript
 * gives one by language code and conversion script, or null where there is none). The phoneme
 * engine takes it as its source mapper.
 */
public interface ScriptMapper {
}
