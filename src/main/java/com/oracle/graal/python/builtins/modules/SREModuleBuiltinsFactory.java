/*
 * Builds the executable nodes behind the regular-expression builtins of SREModuleBuiltins:
 * getFactories exposes four node factories, and helper nodes check input types, turn buffers into
 * TruffleStrings and build match objects. Every node follows one protocol: execute reads an int of
 * state bits, runs a specialization whose bit is set and whose cached guard values still match,
 * and otherwise deoptimizes and calls executeAndSpecialize, which fills caches, sets the bit and
 * runs the chosen specialization. Cache entries of the list-based specializations are prepended
 * and bounded by fixed limits, and a more general specialization clears the caches and bits of the
 * narrower ones it replaces. The search node composes the compile, input-check, call-exec and
 * match-creation nodes and shares one instance of each across its three specializations, while
 * caches hold patterns, regex caches and callables only through weak references.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Top-level holder: it has no instances and only supplies the factory list, the shared library
 * factories and the enum lookup table that every nested node uses.
 */
@GeneratedBy(SREModuleBuiltins.class)
public final class SREModuleBuiltinsFactory {

    /**
     * Resolved once per class load; the nodes below draw dispatched, receiver-specialized or
     * uncached InteropLibrary instances from it instead of resolving the library on each
     * specialization.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Buffer access library factory shared by the call-exec node and the buffer-to-string node;
     * they use its dispatched, receiver-specialized and uncached forms.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Buffer acquire library factory, used only by the call-exec node, always as a dispatched
     * instance with limit 3.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Enum constants indexed by ordinal; dimensions = 1 lets compiled code treat the array
     * elements as constants, so decodePythonMethod folds to a constant once the stored state is
     * constant.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final SREModuleBuiltins.PythonMethod[] PYTHON_METHOD_VALUES = DSLSupport.lookupEnumConstants(SREModuleBuiltins.PythonMethod.class);

    /**
     * Fixed, immutable list of the four factories the module registers; the helper nodes further
     * down are built directly through their own create or inline methods and are not listed here.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TRegexInitCacheFactory.getInstance(),
                TRegexCompileFactory.getInstance(),
                TRegexSearchFactory.getInstance(),
                TRegexCallExecFactory.getInstance());
    }

    // Specialization state stores ordinal + 1, so an unset state decodes to null.
    private static SREModuleBuiltins.PythonMethod decodePythonMethod(int index) {
        // Callers always pass stored state minus one, so a stored value of 3 reads
        // PYTHON_METHOD_VALUES[2], the constant with ordinal 2, and a stored 0 yields -1 and
        // returns null, which never equals a real PythonMethod argument and so makes an empty
        // entry never match.
        return index >= 0 ? PYTHON_METHOD_VALUES[index] : null;
    }

    /**
     * Singleton NodeFactory for TRegexInitCache; it only reports the node class and signatures and
     * builds nodes through create.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexInitCache.class)
    static final class TRegexInitCacheFactory implements NodeFactory<SREModuleBuiltins.TRegexInitCache> {

        /**
         * The only instance; the private constructor keeps callers on getInstance.
         */
        private static final TRegexInitCacheFactory T_REGEX_INIT_CACHE_FACTORY_INSTANCE = new TRegexInitCacheFactory();

        private TRegexInitCacheFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexInitCache> getNodeClass() {
            return SREModuleBuiltins.TRegexInitCache.class;
        }

        /**
         * Three Node.class entries, one per argument that execute receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                    Node.class,
                    Node.class);
        }

        /**
         * A single empty signature: the node takes no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the zero-argument form is accepted; any argument count other than 0 throws
         * IllegalArgumentException instead of being ignored.
         */
        @Override
        public SREModuleBuiltins.TRegexInitCache createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexInitCache> getInstance() {
            return T_REGEX_INIT_CACHE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault marks that create never returns null, so cached initializers that call it
         * need no null check.
         */
        @NeverDefault
        public static SREModuleBuiltins.TRegexInitCache create() {
            return new TRegexInitCacheFactory.TRegexInitCacheNodeGen();
        }

        /**
         * Node with exactly one specialization, guarded by the first argument being a
         * PythonObject; the two helper nodes it passes to call are inlined, so their state lives
         * in this node's own fields.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexInitCache.class)
        static final class TRegexInitCacheNodeGen extends SREModuleBuiltins.TRegexInitCache {

            /**
             * Handle onto state_0_: bit 0 marks the specialization as active, and the remaining
             * bit ranges are handed to the inlined helper nodes.
             */
            private static final InlineSupport.StateField STATE_0_TRegexInitCache_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static, shared int-conversion node whose state occupies bits 1 to 9 of state_0_
             * (offset 1, width 9) and whose children live in the two flagsToIntNode fields; each
             * call passes this node as the target, so the static instance reads this node's data.
             */
            private static final PyLongAsIntNode INLINED_FLAGS_TO_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_TRegexInitCache_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "flagsToIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "flagsToIntNode__field2_", Node.class)));
            /**
             * Inlined hidden-attribute write node taking bits 10 to 12 of state_0_ (offset 10,
             * width 3) and one child field.
             */
            private static final HiddenAttr.WriteNode INLINED_WRITE_CACHE_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_TRegexInitCache_UPDATER.subUpdater(10, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeCacheNode__field1_", Node.class)));

            /**
             * Bit 0 is the specialization flag and bits 1 to 12 belong to the inlined nodes;
             * CompilationFinal makes compiled code treat the value as constant until
             * deoptimization.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child storage reserved for the inlined nodes; nothing in this class reads these
             * fields by name, they are reached only through the ReferenceField handles above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node flagsToIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node flagsToIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node writeCacheNode__field1_;

            private TRegexInitCacheNodeGen() {
            }

            /**
             * Fast path: taken only when bit 0 is already set and the first argument is a
             * PythonObject; any other case falls through to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // State is copied to a local once so the bit test and the call see one consistent
                // value.
                int state_0 = state_0_;
                // Both conditions are needed: the bit proves the inlined nodes were enabled, and
                // the type test makes the cast safe for this call.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = this;
                    return call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_FLAGS_TO_INT_NODE_, INLINED_WRITE_CACHE_NODE_);
                }
                // Invalidates compiled code before the state changes, so compiled code never keeps
                // running on an outdated state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Enables the only specialization on first use with a PythonObject; arguments of any
             * other type leave state untouched and throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // The bit is written before call runs, so later calls take the fast path even
                    // if this first call throws.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_FLAGS_TO_INT_NODE_, INLINED_WRITE_CACHE_NODE_);
                }
                // Reached only when the first argument is not a PythonObject; the exception
                // carries all three arguments for the error report.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Singleton NodeFactory for TRegexCompile, with the same zero-argument creation contract as
     * the other factories.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
    static final class TRegexCompileFactory implements NodeFactory<SREModuleBuiltins.TRegexCompile> {

        /**
         * Shared single instance returned by getInstance.
         */
        private static final TRegexCompileFactory T_REGEX_COMPILE_FACTORY_INSTANCE = new TRegexCompileFactory();

        private TRegexCompileFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexCompile> getNodeClass() {
            return SREModuleBuiltins.TRegexCompile.class;
        }

        /**
         * Three argument positions, matching the pattern, method and mustAdvance arguments of
         * execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                    Node.class,
                    Node.class);
        }

        /**
         * One empty signature: nodes are built without constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any non-empty argument array with IllegalArgumentException.
         */
        @Override
        public SREModuleBuiltins.TRegexCompile createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexCompile> getInstance() {
            return T_REGEX_COMPILE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, which lets the search node use it as a shared cached initializer.
         */
        @NeverDefault
        public static SREModuleBuiltins.TRegexCompile create() {
            return new TRegexCompileFactory.TRegexCompileNodeGen();
        }

        /**
         * Produces a compiled regex for a pattern, method and mustAdvance flag through three
         * specializations: cached (bit 0) stores a compiled regex per TRegexCache,
         * localeNonSensitive (bit 1) keys only on method and flag, and localeSensitive (bit 2)
         * serves patterns whose cache reports locale sensitivity. Each keeps its own linked list
         * of entries, heads are swapped with compareAndSet, and installing either locale
         * specialization discards the cached list.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
        static final class TRegexCompileNodeGen extends SREModuleBuiltins.TRegexCompile {

            /**
             * Handle onto the private int field inside each LocaleSensitiveData entry; it is built
             * through that class's lookup_ because the field is private to the nested class.
             */
            private static final InlineSupport.StateField LOCALE_SENSITIVE__T_REGEX_COMPILE_LOCALE_SENSITIVE_STATE_0_UPDATER = InlineSupport.StateField.create(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCompileFactory.TRegexCompileNodeGen.LocaleSensitiveData.lookup_(), "localeSensitive_state_0_");
            /**
             * Volatile and compareAndSet access to the list head, so two threads specializing at
             * once cannot both publish a list that loses the other's entry.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            static final InlineSupport.ReferenceField<LocaleNonSensitiveData> LOCALE_NON_SENSITIVE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "localeNonSensitive_cache", LocaleNonSensitiveData.class);
            static final InlineSupport.ReferenceField<LocaleSensitiveData> LOCALE_SENSITIVE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "localeSensitive_cache", LocaleSensitiveData.class);
            /**
             * Static cast node inlined into every LocaleSensitiveData entry: it takes bits 3 to 10
             * of the entry's own state (offset 3, width 8) and its two child fields, so each entry
             * carries separate cast state while bits 0 to 2 keep the method.
             */
            private static final CastToTruffleStringNode INLINED_LOCALE_SENSITIVE_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, LOCALE_SENSITIVE__T_REGEX_COMPILE_LOCALE_SENSITIVE_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCompileFactory.TRegexCompileNodeGen.LocaleSensitiveData.lookup_(), "localeSensitive_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCompileFactory.TRegexCompileNodeGen.LocaleSensitiveData.lookup_(), "localeSensitive_castToTruffleStringNode__field2_", Node.class)));

            /**
             * Bit 0 is cached, bit 1 localeNonSensitive and bit 2 localeSensitive; bits 1 and 2
             * can both be set, while bit 0 is cleared when either of the others is installed.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of an immutable linked list; CachedData is not a Node, so the field is
             * CompilationFinal rather than a child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private CachedData cached_cache;
            /**
             * Head of the localeNonSensitive list, also plain data rather than a child node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private LocaleNonSensitiveData localeNonSensitive_cache;
            /**
             * Child because LocaleSensitiveData entries are nodes that own a CallNode and the cast
             * node's children, which must be adopted into this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private LocaleSensitiveData localeSensitive_cache;

            private TRegexCompileNodeGen() {
            }

            /**
             * Fast path over all three lists in fixed order; ExplodeLoop unrolls each traversal in
             * compiled code, which stays bounded because every list has a fixed length limit.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A zero state means nothing was specialized yet; the type checks then unbox the
                // method and the boolean flag for the guards below.
                if (state_0 != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    if (arg1Value instanceof SREModuleBuiltins.PythonMethod) {
                        SREModuleBuiltins.PythonMethod arg1Value_ = (SREModuleBuiltins.PythonMethod) arg1Value;
                        if (arg2Value instanceof Boolean) {
                            boolean arg2Value_ = (boolean) arg2Value;
                            // Each list is scanned only when its bit is set, so a list cleared by
                            // a later specialization is never read.
                            if ((state_0 & 0b1) != 0) {
                                // An entry matches when its weakly held TRegexCache is the same
                                // object as the pattern's current one, the method and flag are
                                // equal, and that cache is not locale sensitive; the stored
                                // compiledRegex_ is then returned through cached without compiling
                                // again.
                                for (CachedData s0_ = cached_cache; s0_ != null; s0_ = s0_.next_) {
                                    SREModuleBuiltins.TRegexCache cachedTRegexCache__ = s0_.weakCachedTRegexCacheGen__.get();
                                    // A cleared weak reference means the TRegexCache was
                                    // collected, so the entry is skipped and can never match
                                    // again.
                                    if (cachedTRegexCache__ != null) {
                                        if (getTRegexCache(arg0Value_) == cachedTRegexCache__ && arg1Value_ == decodePythonMethod(s0_.cached_state_0_ - 1) && arg2Value_ == s0_.cachedMustAdvance_ && !(cachedTRegexCache__.isLocaleSensitive())) {
                                            return cached(arg0Value_, arg1Value_, arg2Value_, cachedTRegexCache__, decodePythonMethod(s0_.cached_state_0_ - 1), s0_.cachedMustAdvance_, s0_.compiledRegex_);
                                        }
                                    }
                                }
                            }
                            // Reached when no cached entry matched; this list ignores the
                            // pattern's identity and keys only on method and flag.
                            if ((state_0 & 0b10) != 0) {
                                for (LocaleNonSensitiveData s1_ = localeNonSensitive_cache; s1_ != null; s1_ = s1_.next_) {
                                    // Locale sensitivity is read from the pattern's TRegexCache on
                                    // every call, so one entry serves every pattern that is not
                                    // locale sensitive.
                                    if (arg1Value_ == decodePythonMethod(s1_.localeNonSensitive_state_0_ - 1) && arg2Value_ == s1_.cachedMustAdvance_ && !(getTRegexCache(arg0Value_).isLocaleSensitive())) {
                                        return localeNonSensitive(arg0Value_, arg1Value_, arg2Value_, decodePythonMethod(s1_.localeNonSensitive_state_0_ - 1), s1_.cachedMustAdvance_);
                                    }
                                }
                            }
                            // Only patterns whose TRegexCache reports locale sensitivity reach
                            // this list, as its guard below checks.
                            if ((state_0 & 0b100) != 0) {
                                for (LocaleSensitiveData s2_ = localeSensitive_cache; s2_ != null; s2_ = s2_.next_) {
                                    // Mask 0b111 keeps only bits 0 to 2, the stored ordinal plus
                                    // one, because the higher bits of the same int belong to the
                                    // inlined cast node.
                                    if (arg1Value_ == decodePythonMethod((s2_.localeSensitive_state_0_ & 0b111) - 1) && arg2Value_ == s2_.cachedMustAdvance_ && getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                        // The entry itself is the inlining target, so the shared
                                        // static cast node reads and writes this entry's state and
                                        // children.
                                        Node inliningTarget__ = s2_;
                                        return localeSensitive(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, decodePythonMethod((s2_.localeSensitive_state_0_ & 0b111) - 1), s2_.cachedMustAdvance_, s2_.getLocale_, s2_.callGetLocale_, INLINED_LOCALE_SENSITIVE_CAST_TO_TRUFFLE_STRING_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No guard matched, or the types differ from every specialization; leave compiled
                // code before changing any cache.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Finds or installs an entry in specialization order: cached, then localeNonSensitive,
             * then localeSensitive, each list inside a retry loop.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    if (arg1Value instanceof SREModuleBuiltins.PythonMethod) {
                        SREModuleBuiltins.PythonMethod arg1Value_ = (SREModuleBuiltins.PythonMethod) arg1Value;
                        if (arg2Value instanceof Boolean) {
                            boolean arg2Value_ = (boolean) arg2Value;
                            SREModuleBuiltins.TRegexCache cachedTRegexCache__ = null;
                            // Cached is tried only while neither locale specialization is active;
                            // once one of them has cleared it, cached is never installed again on
                            // this node.
                            if ((state_0 & 0b110) == 0) {
                                // Retry loop: a failed compareAndSet restarts the scan from the
                                // current head, so an entry another thread just published is found
                                // rather than duplicated.
                                while (true) {
                                    int count0_ = 0;
                                    // Volatile read of the head, so entries published by another
                                    // thread are visible here.
                                    CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                    CachedData s0_original = s0_;
                                    // Scans the whole list; count0_ ends as the number of entries
                                    // visited when no entry matched, and the loop leaves s0_ at
                                    // the hit on a match.
                                    while (s0_ != null) {
                                        cachedTRegexCache__ = s0_.weakCachedTRegexCacheGen__.get();
                                        if (cachedTRegexCache__ != null) {
                                            if (getTRegexCache(arg0Value_) == cachedTRegexCache__ && arg1Value_ == decodePythonMethod(s0_.cached_state_0_ - 1) && arg2Value_ == s0_.cachedMustAdvance_ && !(cachedTRegexCache__.isLocaleSensitive())) {
                                                break;
                                            }
                                        }
                                        count0_++;
                                        s0_ = s0_.next_;
                                    }
                                    // s0_ is null only when no entry matched, and only then is a
                                    // new entry considered.
                                    if (s0_ == null) {
                                        // The TRegexCache is held weakly, so this node does not
                                        // keep a discarded pattern's cache alive.
                                        TruffleWeakReference<SREModuleBuiltins.TRegexCache> weakCachedTRegexCacheGen___ = new TruffleWeakReference<>(getTRegexCache(arg0Value_));
                                        // Read back at once and compared by identity again below;
                                        // a cache already collected leaves no entry installed.
                                        cachedTRegexCache__ = weakCachedTRegexCacheGen___.get();
                                        // At most two cached entries: with two entries for other
                                        // caches present, count0_ is 2, nothing is installed and
                                        // the call falls through to the localeNonSensitive attempt
                                        // below.
                                        if (cachedTRegexCache__ != null && getTRegexCache(arg0Value_) == cachedTRegexCache__ && !(cachedTRegexCache__.isLocaleSensitive()) && count0_ < 2) {
                                            s0_ = new CachedData(s0_original);
                                            s0_.weakCachedTRegexCacheGen__ = weakCachedTRegexCacheGen___;
                                            // Stores ordinal plus one so that 0 marks an unset
                                            // entry; a method with ordinal 0 is stored as 1 and
                                            // decodes back through index 0.
                                            s0_.cached_state_0_ = s0_.cached_state_0_ | ((arg1Value_.ordinal() + 1) << 0);
                                            s0_.cachedMustAdvance_ = arg2Value_;
                                            // The compiled regex is computed once here, while the
                                            // entry is still private to this thread, and reused by
                                            // every later hit.
                                            s0_.compiledRegex_ = getCompiledRegex(arg0Value_, arg1Value_, arg2Value_);
                                            // The new entry links to the head read earlier; if
                                            // another thread replaced the head meanwhile, the
                                            // entry is dropped and the scan restarts.
                                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            // The bit is set only after the entry is published, so
                                            // the fast path never scans a list that lacks the
                                            // entry just used.
                                            state_0 = state_0 | 0b1;
                                            state_0_ = state_0;
                                        }
                                    }
                                    // Non-null means either a matching entry or the one just
                                    // installed; otherwise the loop exits and the next
                                    // specialization is tried.
                                    if (s0_ != null) {
                                        return cached(arg0Value_, arg1Value_, arg2Value_, cachedTRegexCache__, decodePythonMethod(s0_.cached_state_0_ - 1), s0_.cachedMustAdvance_, s0_.compiledRegex_);
                                    }
                                    // Leaves the retry loop without a result when cached did not
                                    // apply, for example for a locale-sensitive pattern.
                                    break;
                                }
                            }
                            // Same scan, install and retry scheme for localeNonSensitive; its
                            // length limit is SPECIALIZATION_LIMIT instead of 2.
                            LocaleNonSensitiveData s1_;
                            while (true) {
                                int count1_ = 0;
                                s1_ = LOCALE_NON_SENSITIVE_CACHE_UPDATER.getVolatile(this);
                                LocaleNonSensitiveData s1_original = s1_;
                                // Walks past every entry whose method or flag differ or whose
                                // pattern is locale sensitive; for a locale-sensitive pattern
                                // every entry is skipped and no entry is installed, so control
                                // moves on to localeSensitive.
                                while (s1_ != null && (arg1Value_ != decodePythonMethod(s1_.localeNonSensitive_state_0_ - 1) || arg2Value_ != s1_.cachedMustAdvance_ || getTRegexCache(arg0Value_).isLocaleSensitive())) {
                                    count1_++;
                                    s1_ = s1_.next_;
                                }
                                // New entries are created only for patterns that are not locale
                                // sensitive and only while the list is below SPECIALIZATION_LIMIT.
                                if (s1_ == null && !(getTRegexCache(arg0Value_).isLocaleSensitive()) && count1_ < (SREModuleBuiltins.TRegexCompile.SPECIALIZATION_LIMIT)) {
                                    s1_ = new LocaleNonSensitiveData(s1_original);
                                    s1_.localeNonSensitive_state_0_ = s1_.localeNonSensitive_state_0_ | ((arg1Value_.ordinal() + 1) << 0);
                                    s1_.cachedMustAdvance_ = arg2Value_;
                                    // On a lost compareAndSet the new entry is discarded and the
                                    // loop rereads the head.
                                    if (!LOCALE_NON_SENSITIVE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // localeNonSensitive supersedes cached: its list is dropped
                                    // and bit 0 is cleared with mask 0xfffffffe, so a state of
                                    // 0b001 becomes 0b010.
                                    cached_cache = null;
                                    state_0 = state_0 & 0xfffffffe;
                                    state_0 = state_0 | 0b10;
                                    state_0_ = state_0;
                                }
                                break;
                            }
                            // A match here, new or old, is served without touching the
                            // localeSensitive list.
                            if (s1_ != null) {
                                return localeNonSensitive(arg0Value_, arg1Value_, arg2Value_, decodePythonMethod(s1_.localeNonSensitive_state_0_ - 1), s1_.cachedMustAdvance_);
                            }
                            // localeSensitive is the last option; entries are nodes, so they must
                            // be adopted before their own children are inserted.
                            Node inliningTarget__ = null;
                            while (true) {
                                int count2_ = 0;
                                LocaleSensitiveData s2_ = LOCALE_SENSITIVE_CACHE_UPDATER.getVolatile(this);
                                LocaleSensitiveData s2_original = s2_;
                                while (s2_ != null) {
                                    // Bits 0 to 2 of the entry state hold the method; the pattern
                                    // must also be locale sensitive for the entry to match.
                                    if (arg1Value_ == decodePythonMethod((s2_.localeSensitive_state_0_ & 0b111) - 1) && arg2Value_ == s2_.cachedMustAdvance_ && getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                        inliningTarget__ = s2_;
                                        break;
                                    }
                                    count2_++;
                                    s2_ = s2_.next_;
                                }
                                // New entries only for locale-sensitive patterns and only below
                                // SPECIALIZATION_LIMIT; when the list is full and nothing matches,
                                // control reaches the exception at the end.
                                if (s2_ == null && getTRegexCache(arg0Value_).isLocaleSensitive() && count2_ < (SREModuleBuiltins.TRegexCompile.SPECIALIZATION_LIMIT)) {
                                    // insert adopts the entry as a child of this node before it is
                                    // filled, so the CallNode created next gets a parent chain.
                                    s2_ = super.insert(new LocaleSensitiveData(s2_original));
                                    inliningTarget__ = s2_;
                                    s2_.localeSensitive_state_0_ = s2_.localeSensitive_state_0_ | ((arg1Value_.ordinal() + 1) << 0);
                                    s2_.cachedMustAdvance_ = arg2Value_;
                                    // The function returned by lookupGetLocaleFunction is stored
                                    // in the entry once; a null result throws NullPointerException
                                    // with the message below instead of being cached.
                                    Object getLocale__ = lookupGetLocaleFunction();
                                    Objects.requireNonNull(getLocale__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.getLocale_ = getLocale__;
                                    // Each entry gets its own CallNode child, used later to invoke
                                    // the stored function.
                                    CallNode callGetLocale__ = s2_.insert(CallNode.create());
                                    Objects.requireNonNull(callGetLocale__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.callGetLocale_ = callGetLocale__;
                                    // Head swap, as for the other lists; a failure retries with a
                                    // freshly read head.
                                    if (!LOCALE_SENSITIVE_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    // Clears the cached list and bit 0 as localeNonSensitive does,
                                    // while leaving bit 1 intact, so both locale specializations
                                    // can be active together.
                                    cached_cache = null;
                                    state_0 = state_0 & 0xfffffffe;
                                    state_0 = state_0 | 0b100;
                                    state_0_ = state_0;
                                }
                                // Returns through the matching or new entry, passing the entry as
                                // the inlining target for the cast node.
                                if (s2_ != null) {
                                    return localeSensitive(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, decodePythonMethod((s2_.localeSensitive_state_0_ & 0b111) - 1), s2_.cachedMustAdvance_, s2_.getLocale_, s2_.callGetLocale_, INLINED_LOCALE_SENSITIVE_CAST_TO_TRUFFLE_STRING_NODE_);
                                }
                                break;
                            }
                        }
                    }
                }
                // Reached when an argument has the wrong type, or when no specialization can take
                // the call, for example a locale-sensitive pattern while the localeSensitive list
                // is full.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * One cached entry: method, flag, the TRegexCache it belongs to and the compiled
             * regex; entries are plain data and are never changed after publication.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
            @DenyReplace
            private static final class CachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * final next_ makes each list immutable once published: a new entry is only ever
                 * prepended.
                 */
                @CompilerDirectives.CompilationFinal final TRegexCompileFactory.TRegexCompileNodeGen.CachedData next_;
                /**
                 * Ordinal plus one of the method; 0 means unset.
                 */
                @CompilerDirectives.CompilationFinal private int cached_state_0_;
                /**
                 * Weak reference, so the TRegexCache can be collected; a collected cache makes
                 * this entry unmatchable.
                 */
                @CompilerDirectives.CompilationFinal TruffleWeakReference<SREModuleBuiltins.TRegexCache> weakCachedTRegexCacheGen__;
                @CompilerDirectives.CompilationFinal boolean cachedMustAdvance_;
                /**
                 * Compiled regex stored at install time and returned on every hit.
                 */
                @CompilerDirectives.CompilationFinal Object compiledRegex_;

                CachedData(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCompileFactory.TRegexCompileNodeGen.CachedData next_) {
                    this.next_ = next_;
                }

            }

            /**
             * Entry keyed only on method and flag, with no per-pattern data.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
            @DenyReplace
            private static final class LocaleNonSensitiveData implements DSLSupport.SpecializationDataNode {

                /**
                 * Immutable link to the previously installed entry.
                 */
                @CompilerDirectives.CompilationFinal final TRegexCompileFactory.TRegexCompileNodeGen.LocaleNonSensitiveData next_;
                @CompilerDirectives.CompilationFinal private int localeNonSensitive_state_0_;
                @CompilerDirectives.CompilationFinal boolean cachedMustAdvance_;

                LocaleNonSensitiveData(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCompileFactory.TRegexCompileNodeGen.LocaleNonSensitiveData next_) {
                    this.next_ = next_;
                }

            }

            /**
             * Entry for locale-sensitive patterns; it extends Node because it owns a CallNode and
             * the inlined cast node's children.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
            @DenyReplace
            private static final class LocaleSensitiveData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * A child rather than a final field, so the whole chain of entries stays adopted
                 * under this node.
                 */
                @Node.Child TRegexCompileFactory.TRegexCompileNodeGen.LocaleSensitiveData next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int localeSensitive_state_0_;
                @CompilerDirectives.CompilationFinal boolean cachedMustAdvance_;
                /**
                 * The function from lookupGetLocaleFunction, captured once per entry.
                 */
                @CompilerDirectives.CompilationFinal Object getLocale_;
                @Node.Child CallNode callGetLocale_;
                /**
                 * Storage used only by the shared inlined cast node when this entry is passed as
                 * its target.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node localeSensitive_castToTruffleStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node localeSensitive_castToTruffleStringNode__field2_;

                LocaleSensitiveData(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCompileFactory.TRegexCompileNodeGen.LocaleSensitiveData next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the outer class a lookup with access to this class's private fields, which
                 * the StateField and ReferenceField handles require.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Checks the type of an input with one specialization: the first call stores the supported
     * binary input types tuple and two IsInstanceNode children, and every call then delegates to
     * the static check with inlined profiles and raise node.
     */
    @GeneratedBy(SREModuleBuiltins.RECheckInputTypeNode.class)
    static final class RECheckInputTypeNodeGen extends SREModuleBuiltins.RECheckInputTypeNode {

        /**
         * state_0_ holds the specialization flag in bit 0 and the inlined nodes' state in bits 1
         * to 5.
         */
        private static final InlineSupport.StateField STATE_0_RECheckInputTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Condition profile in bits 1 and 2 (offset 1, width 2).
         */
        private static final InlinedConditionProfile INLINED_UNSUPPORTED_INPUT_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(1, 2)));
        private static final InlinedConditionProfile INLINED_UNEXPECTED_INPUT_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(3, 2)));
        /**
         * Lazily created raise node with one state bit (bit 5) and one child field.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Bit 0 tells whether the three cached fields below were filled.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Tuple returned by getSupportedBinaryInputTypes, kept CompilationFinal so compiled code
         * treats it as constant.
         */
        @CompilerDirectives.CompilationFinal private PTuple supportedBinaryInputTypes_;
        /**
         * Two separate IsInstanceNode children, so each instance-check site gets its own cache.
         */
        @Node.Child private BuiltinFunctions.IsInstanceNode isStringNode_;
        @Node.Child private BuiltinFunctions.IsInstanceNode isBytesNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private RECheckInputTypeNodeGen() {
        }

        /**
         * Fast path requires bit 0 and all three cached fields non-null; the null checks avoid
         * using fields another thread has not finished storing.
         */
        @Override
        public void execute(VirtualFrame frameValue, Object arg0Value, boolean arg1Value) {
            int state_0 = state_0_;
            // Each cached field is read into a local once and passed as is to the static check.
            if ((state_0 & 0b1) != 0) {
                PTuple supportedBinaryInputTypes__ = supportedBinaryInputTypes_;
                if (supportedBinaryInputTypes__ != null) {
                    BuiltinFunctions.IsInstanceNode isStringNode__ = isStringNode_;
                    if (isStringNode__ != null) {
                        BuiltinFunctions.IsInstanceNode isBytesNode__ = isBytesNode_;
                        if (isBytesNode__ != null) {
                            Node inliningTarget__ = this;
                            SREModuleBuiltins.RECheckInputTypeNode.check(frameValue, arg0Value, arg1Value, inliningTarget__, supportedBinaryInputTypes__, isStringNode__, isBytesNode__, INLINED_UNSUPPORTED_INPUT_TYPE_PROFILE_, INLINED_UNEXPECTED_INPUT_TYPE_PROFILE_, INLINED_RAISE_NODE_);
                            return;
                        }
                    }
                }
            }
            // First call, or a state change seen by compiled code: deoptimize and initialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value);
            return;
        }

        /**
         * Fills the three caches in order, each published after a storeStoreFence, then sets bit 0
         * and runs the check once.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, boolean arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Must be non-null: requireNonNull turns a null result into a NullPointerException
            // rather than a cached default.
            PTuple supportedBinaryInputTypes__ = getSupportedBinaryInputTypes();
            Objects.requireNonNull(supportedBinaryInputTypes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the object's construction before the field store, so a thread that
            // sees the field non-null also sees a fully built value.
            VarHandle.storeStoreFence();
            supportedBinaryInputTypes_ = supportedBinaryInputTypes__;
            // insert adopts the new node as a child of this node before it is stored.
            BuiltinFunctions.IsInstanceNode isStringNode__ = super.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
            Objects.requireNonNull(isStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isStringNode_ = isStringNode__;
            BuiltinFunctions.IsInstanceNode isBytesNode__ = super.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
            Objects.requireNonNull(isBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isBytesNode_ = isBytesNode__;
            // State is written last, after all three fields, matching the fast path's check of the
            // bit plus non-null fields.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            SREModuleBuiltins.RECheckInputTypeNode.check(frameValue, arg0Value, arg1Value, inliningTarget__, supportedBinaryInputTypes__, isStringNode__, isBytesNode__, INLINED_UNSUPPORTED_INPUT_TYPE_PROFILE_, INLINED_UNEXPECTED_INPUT_TYPE_PROFILE_, INLINED_RAISE_NODE_);
            return;
        }

        /**
         * Public entry point used by the search node when it needs its shared input-type child.
         */
        @NeverDefault
        public static SREModuleBuiltins.RECheckInputTypeNode create() {
            return new RECheckInputTypeNodeGen();
        }

    }

    /**
     * Provides only an inline factory: the match-creation node has no standalone form here and
     * always lives inside a host node that supplies its state bits and fields.
     */
    @GeneratedBy(SREModuleBuiltins.CreateMatchFromTRegexResultNode.class)
    static final class CreateMatchFromTRegexResultNodeGen {

        /**
         * The target must provide, in this order, one 8-bit state field followed by the reference
         * fields the constructor reads by index; the search node passes state_1_ and its
         * createMatchFromTRegexResultNode fields.
         */
        @NeverDefault
        public static SREModuleBuiltins.CreateMatchFromTRegexResultNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SREModuleBuiltinsFactory.CreateMatchFromTRegexResultNodeGen.Inlined(target);
        }

        /**
         * Inlined form: one static instance holds only field handles, and every call passes the
         * host node as arg0Value so per-node data is read from that host; UnadoptableNode keeps
         * the shared instance out of any node tree.
         */
        @GeneratedBy(SREModuleBuiltins.CreateMatchFromTRegexResultNode.class)
        @DenyReplace
        private static final class Inlined extends SREModuleBuiltins.CreateMatchFromTRegexResultNode implements UnadoptableNode {

            /**
             * Handle onto the host's 8 state bits: bit 0 marks initialization, bits 1 and 2 the
             * match profile and bits 3 to 7 the attribute lookup node.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Match constructor found on first use; stored as an Object reference, not a child.
             */
            private final InlineSupport.ReferenceField<Object> matchConstructor_;
            /**
             * Dispatched interop library, limit 1, used on the result object.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> libResult_;
            /**
             * Eight child fields lent to the inlined attribute lookup node.
             */
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field1_;
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field2_;
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field3_;
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field4_;
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field5_;
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field6_;
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field7_;
            private final InlineSupport.ReferenceField<Node> lookupIndexGroupNode__field8_;
            /**
             * CallNode used to invoke the match constructor.
             */
            private final InlineSupport.ReferenceField<CallNode> constructResultNode_;
            private final InlinedConditionProfile matchProfile_;
            private final PyObjectLookupAttr lookupIndexGroupNode_;

            /**
             * Binds handles by position: index 0 is state, 1 the constructor, 2 the interop
             * library, 3 to 10 the lookup node's fields and 11 the CallNode.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SREModuleBuiltins.CreateMatchFromTRegexResultNode.class);
                // Requests 8 bits starting at 0 of the host's state field, matching the
                // RequiredField declaration.
                this.state_0_ = target.getState(0, 8);
                this.matchConstructor_ = target.getReference(1, Object.class);
                this.libResult_ = target.getReference(2, InteropLibrary.class);
                this.lookupIndexGroupNode__field1_ = target.getReference(3, Node.class);
                this.lookupIndexGroupNode__field2_ = target.getReference(4, Node.class);
                this.lookupIndexGroupNode__field3_ = target.getReference(5, Node.class);
                this.lookupIndexGroupNode__field4_ = target.getReference(6, Node.class);
                this.lookupIndexGroupNode__field5_ = target.getReference(7, Node.class);
                this.lookupIndexGroupNode__field6_ = target.getReference(8, Node.class);
                this.lookupIndexGroupNode__field7_ = target.getReference(9, Node.class);
                this.lookupIndexGroupNode__field8_ = target.getReference(10, Node.class);
                this.constructResultNode_ = target.getReference(11, CallNode.class);
                // Match profile nested inside this node's state bits 1 and 2.
                this.matchProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                // Lookup node takes bits 3 to 7 (offset 3, width 5) and all eight lookup fields.
                this.lookupIndexGroupNode_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, state_0_.subUpdater(3, 5), lookupIndexGroupNode__field1_, lookupIndexGroupNode__field2_, lookupIndexGroupNode__field3_, lookupIndexGroupNode__field4_, lookupIndexGroupNode__field5_, lookupIndexGroupNode__field6_, lookupIndexGroupNode__field7_, lookupIndexGroupNode__field8_));
            }

            /**
             * arg0Value is the host node that owns the storage; every cached value is read through
             * it before calling createMatch.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, int arg2Value, int arg3Value, Object arg4Value, Object arg5Value) {
                // State comes from the host through the handle, not from this shared instance.
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    Object matchConstructor__ = matchConstructor_.get(arg0Value);
                    if (matchConstructor__ != null) {
                        InteropLibrary libResult__ = libResult_.get(arg0Value);
                        if (libResult__ != null) {
                            CallNode constructResultNode__ = constructResultNode_.get(arg0Value);
                            if (constructResultNode__ != null) {
                                // Asserts that the host really carries the fields this instance
                                // was bound to; it runs only with assertions enabled.
                                assert InlineSupport.validate(arg0Value, state_0_, state_0_, lookupIndexGroupNode__field1_, lookupIndexGroupNode__field2_, lookupIndexGroupNode__field3_, lookupIndexGroupNode__field4_, lookupIndexGroupNode__field5_, lookupIndexGroupNode__field6_, lookupIndexGroupNode__field7_, lookupIndexGroupNode__field8_);
                                return SREModuleBuiltins.CreateMatchFromTRegexResultNode.createMatch(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, matchConstructor__, matchProfile_, libResult__, lookupIndexGroupNode_, constructResultNode__);
                            }
                        }
                    }
                }
                // Missing constructor, library or CallNode means first use: deoptimize and
                // initialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Initializes the constructor, interop library and CallNode on the host in order, each
             * after a storeStoreFence, and sets bit 0 last.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, int arg2Value, int arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                // A null constructor from lookupMatchConstructor throws NullPointerException
                // instead of being cached.
                Object matchConstructor__ = lookupMatchConstructor();
                Objects.requireNonNull(matchConstructor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                matchConstructor_.set(arg0Value, matchConstructor__);
                // Inserted under the host node, since this shared instance cannot own children.
                InteropLibrary libResult__ = arg0Value.insert(INTEROP_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(libResult__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                libResult_.set(arg0Value, libResult__);
                // A fresh CallNode, adopted by the host like the library above.
                CallNode constructResultNode__ = arg0Value.insert(CallNode.create());
                Objects.requireNonNull(constructResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                constructResultNode_.set(arg0Value, constructResultNode__);
                // State is stored after all three fields, so the fast path never sees bit 0
                // without them.
                state_0 = state_0 | 0b1;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, state_0_, lookupIndexGroupNode__field1_, lookupIndexGroupNode__field2_, lookupIndexGroupNode__field3_, lookupIndexGroupNode__field4_, lookupIndexGroupNode__field5_, lookupIndexGroupNode__field6_, lookupIndexGroupNode__field7_, lookupIndexGroupNode__field8_);
                return SREModuleBuiltins.CreateMatchFromTRegexResultNode.createMatch(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, matchConstructor__, matchProfile_, libResult__, lookupIndexGroupNode_, constructResultNode__);
            }

        }

    }

    /**
     * Singleton NodeFactory for TRegexSearch with zero-argument creation.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
    static final class TRegexSearchFactory implements NodeFactory<SREModuleBuiltins.TRegexSearch> {

        private static final TRegexSearchFactory T_REGEX_SEARCH_FACTORY_INSTANCE = new TRegexSearchFactory();

        private TRegexSearchFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexSearch> getNodeClass() {
            return SREModuleBuiltins.TRegexSearch.class;
        }

        /**
         * Six argument positions, matching the six arguments execute receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                    Node.class,
                    Node.class,
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any non-empty argument array with IllegalArgumentException.
         */
        @Override
        public SREModuleBuiltins.TRegexSearch createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexSearch> getInstance() {
            return T_REGEX_SEARCH_FACTORY_INSTANCE;
        }

        /**
         * Never returns null.
         */
        @NeverDefault
        public static SREModuleBuiltins.TRegexSearch create() {
            return new TRegexSearchFactory.TRegexSearchNodeGen();
        }

        /**
         * Runs a search with three specializations: doCached (bit 0) pins one pattern object,
         * doCachedRegex (bit 1) pins one compiled regex object, and doDynamic (bit 2) keeps one
         * entry per method. The compile, input-check, interop and call-exec children are shared:
         * whichever specialization installs first creates them and the others reuse them, while
         * each entry owns its own attribute node.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
        static final class TRegexSearchNodeGen extends SREModuleBuiltins.TRegexSearch {

            /**
             * state_0_ holds the three specialization bits and the state of five inlined nodes in
             * bits 3 to 29.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The match-creation node needs 8 more bits than fit in state_0_, so it gets the low 8
             * bits of a second int.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Handles for volatile reads and compareAndSet on the three entry fields.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            static final InlineSupport.ReferenceField<CachedRegexData> CACHED_REGEX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedRegex_cache", CachedRegexData.class);
            static final InlineSupport.ReferenceField<DynamicData> DYNAMIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dynamic_cache", DynamicData.class);
            /**
             * Condition profile in bits 3 and 4; the truncating-input profile below takes bits 5
             * and 6.
             */
            private static final InlinedConditionProfile INLINED_FALLBACK_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
            private static final InlinedConditionProfile INLINED_TRUNCATING_INPUT_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(5, 2)));
            /**
             * Index node in bits 7 to 12; the size node takes bits 13 to 17 and the length node
             * bits 18 to 29.
             */
            private static final PyNumberIndexNode INLINED_INDEX_NODE = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field5_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field2_", Node.class)));
            /**
             * Length node with 12 state bits (offset 18, width 12) and four child fields.
             */
            private static final PyObjectSizeNode INLINED_LENGTH_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_UPDATER.subUpdater(18, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field4_", Node.class)));
            /**
             * Match-creation node bound to bits 0 to 7 of state_1_ plus one Object field and ten
             * Node fields, the layout its inline method expects.
             */
            private static final SREModuleBuiltins.CreateMatchFromTRegexResultNode INLINED_CREATE_MATCH_FROM_T_REGEX_RESULT_NODE = CreateMatchFromTRegexResultNodeGen.inline(InlineSupport.InlineTarget.create(SREModuleBuiltins.CreateMatchFromTRegexResultNode.class, STATE_1_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field11_", Node.class)));

            /**
             * Bit 0 doCached, bit 1 doCachedRegex, bit 2 doDynamic; higher bits belong to the
             * inlined nodes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Used only by the inlined match-creation node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Shared compile child; it is created by the first specialization that needs it and
             * reused by the rest.
             */
            @Node.Child private SREModuleBuiltins.TRegexCompile tRegexCompileNode;
            /**
             * Shared input-type check child, installed the same way as the compile child.
             */
            @Node.Child private SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field4_;
            /**
             * Shared dispatched interop library (limit 1) and shared call-exec child.
             */
            @Node.Child private InteropLibrary libCompiledRegex;
            @Node.Child private SREModuleBuiltins.TRegexCallExec tRegexCallExec;
            /**
             * Holds the match constructor for the inlined match-creation node, so it is a
             * CompilationFinal reference, not a child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createMatchFromTRegexResultNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field11_;
            /**
             * Holds at most one doCached entry; the scans below visit only this field.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;
            /**
             * At most one doCachedRegex entry, by the same rule.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedRegexData cachedRegex_cache;
            /**
             * Head of the doDynamic list, which grows up to one entry per method.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private DynamicData dynamic_cache;

            private TRegexSearchNodeGen() {
            }

            /**
             * Tries doCached, doCachedRegex and doDynamic in that order; the unrolled dynamic list
             * stays bounded because it never exceeds PYTHON_METHOD_COUNT entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_;
                // Any of bits 0 to 2 set means at least one specialization exists; arg1 to arg3
                // are passed on untyped.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    if (arg4Value instanceof SREModuleBuiltins.PythonMethod) {
                        SREModuleBuiltins.PythonMethod arg4Value_ = (SREModuleBuiltins.PythonMethod) arg4Value;
                        if (arg5Value instanceof Boolean) {
                            boolean arg5Value_ = (boolean) arg5Value;
                            // Every shared child is checked for null first, since the fast path
                            // must never run before the specializing thread finished storing them.
                            if ((state_0 & 0b1) != 0) {
                                CachedData s0_ = cached_cache;
                                if (s0_ != null) {
                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_ = tRegexCompileNode;
                                    if (tRegexCompileNode_ != null) {
                                        SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_ = reCheckInputTypeNode;
                                        if (reCheckInputTypeNode_ != null) {
                                            InteropLibrary libCompiledRegex_ = libCompiledRegex;
                                            if (libCompiledRegex_ != null) {
                                                SREModuleBuiltins.TRegexCallExec tRegexCallExec_ = tRegexCallExec;
                                                if (tRegexCallExec_ != null) {
                                                    // The pattern is held weakly; a collected pattern
                                                    // yields null and the entry no longer matches.
                                                    PythonObject cachedPattern__ = s0_.weakCachedPatternGen__.get();
                                                    // Asserts that isSingleContext gives the same answer
                                                    // as when the entry was created, since doCached is
                                                    // installed only in a single context.
                                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                                    if (cachedPattern__ != null) {
                                                        // doCached matches by object identity of the
                                                        // pattern, plus method and flag.
                                                        if (arg0Value_ == cachedPattern__ && arg4Value_ == decodePythonMethod(s0_.cached_state_0_ - 1) && arg5Value_ == s0_.cachedMustAdvance_) {
                                                            // The TRegexCache is also held weakly and must still
                                                            // exist and not be locale sensitive.
                                                            SREModuleBuiltins.TRegexCache tRegexCache__ = s0_.weakTRegexCacheGen__.get();
                                                            if (tRegexCache__ != null) {
                                                                // The compiled regex stored in the entry is passed
                                                                // straight in, so no compile call happens on this
                                                                // path.
                                                                if (!(tRegexCache__.isLocaleSensitive())) {
                                                                    Node inliningTarget__ = this;
                                                                    return doCached(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__, cachedPattern__, decodePythonMethod(s0_.cached_state_0_ - 1), s0_.cachedMustAdvance_, tRegexCompileNode_, tRegexCache__, s0_.compiledRegex_, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode_, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex_, s0_.getFallbackMethodNode_, tRegexCallExec_, INLINED_CREATE_MATCH_FROM_T_REGEX_RESULT_NODE);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Pinned to one compiled regex instead of one pattern, so different
                            // pattern objects that compile to the same regex share it.
                            if ((state_0 & 0b10) != 0) {
                                CachedRegexData s1_ = cachedRegex_cache;
                                if (s1_ != null) {
                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_1 = tRegexCompileNode;
                                    if (tRegexCompileNode_1 != null) {
                                        SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1 = reCheckInputTypeNode;
                                        if (reCheckInputTypeNode_1 != null) {
                                            InteropLibrary libCompiledRegex_1 = libCompiledRegex;
                                            if (libCompiledRegex_1 != null) {
                                                SREModuleBuiltins.TRegexCallExec tRegexCallExec_1 = tRegexCallExec;
                                                // This guard runs the shared compile child on every
                                                // call and compares its result by identity with the
                                                // stored regex; the method and flag tests come after
                                                // it, so compilation runs even when they would fail.
                                                if (tRegexCallExec_1 != null && tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_) == s1_.compiledRegex_ && arg4Value_ == decodePythonMethod(s1_.cachedRegex_state_0_ - 1) && arg5Value_ == s1_.cachedMustAdvance_) {
                                                    SREModuleBuiltins.TRegexCache tRegexCache__1 = s1_.weakTRegexCacheGen__.get();
                                                    // Locale sensitivity is read from the TRegexCache
                                                    // stored at install time, not from the current
                                                    // pattern.
                                                    if (tRegexCache__1 != null && !(tRegexCache__1.isLocaleSensitive())) {
                                                        Node inliningTarget__1 = this;
                                                        return doCachedRegex(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__1, decodePythonMethod(s1_.cachedRegex_state_0_ - 1), s1_.cachedMustAdvance_, tRegexCompileNode_1, tRegexCache__1, s1_.compiledRegex_, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode_1, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex_1, s1_.getFallbackMethodNode_, tRegexCallExec_1, INLINED_CREATE_MATCH_FROM_T_REGEX_RESULT_NODE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // General case: one entry per method; the flag is passed through
                            // instead of being part of the key.
                            if ((state_0 & 0b100) != 0) {
                                for (DynamicData s2_ = dynamic_cache; s2_ != null; s2_ = s2_.next_) {
                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_2 = tRegexCompileNode;
                                    if (tRegexCompileNode_2 != null) {
                                        SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2 = reCheckInputTypeNode;
                                        if (reCheckInputTypeNode_2 != null) {
                                            InteropLibrary libCompiledRegex_2 = libCompiledRegex;
                                            if (libCompiledRegex_2 != null) {
                                                SREModuleBuiltins.TRegexCallExec tRegexCallExec_2 = tRegexCallExec;
                                                // Only the method is compared, so any pattern and
                                                // any flag hit the entry for that method.
                                                if (tRegexCallExec_2 != null && arg4Value_ == decodePythonMethod(s2_.dynamic_state_0_ - 1)) {
                                                    Node inliningTarget__2 = this;
                                                    return doDynamic(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__2, decodePythonMethod(s2_.dynamic_state_0_ - 1), tRegexCompileNode_2, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, reCheckInputTypeNode_2, INLINED_LENGTH_NODE, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, libCompiledRegex_2, s2_.getFallbackMethodNode_, tRegexCallExec_2, INLINED_CREATE_MATCH_FROM_T_REGEX_RESULT_NODE);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Nothing matched: deoptimize and specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Tries doCached, then doCachedRegex, then doDynamic, each in a retry loop; the
             * finally block reports a polymorphic transition after the fact.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_;
                // Snapshot of the specialization bits before any change, used to detect the step
                // into doDynamic.
                int oldState_0 = state_0 & 0b111;
                try {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        if (arg4Value instanceof SREModuleBuiltins.PythonMethod) {
                            SREModuleBuiltins.PythonMethod arg4Value_ = (SREModuleBuiltins.PythonMethod) arg4Value;
                            if (arg5Value instanceof Boolean) {
                                boolean arg5Value_ = (boolean) arg5Value;
                                SREModuleBuiltins.TRegexCache tRegexCache__ = null;
                                PythonObject cachedPattern__ = null;
                                Node inliningTarget__ = null;
                                // doCached is tried only while doCachedRegex and doDynamic are
                                // both inactive.
                                if ((state_0 & 0b110) == 0) {
                                    // Restarts when another thread replaced the entry between the
                                    // read and the compareAndSet.
                                    while (true) {
                                        int count0_ = 0;
                                        CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                        CachedData s0_original = s0_;
                                        // At most one entry is visited: s0_ is set to null after
                                        // the first check, so count0_ becomes 1 whenever an entry
                                        // exists but does not match.
                                        while (s0_ != null) {
                                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_ = tRegexCompileNode;
                                            if (tRegexCompileNode_ != null) {
                                                SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_ = reCheckInputTypeNode;
                                                if (reCheckInputTypeNode_ != null) {
                                                    InteropLibrary libCompiledRegex_ = libCompiledRegex;
                                                    if (libCompiledRegex_ != null) {
                                                        SREModuleBuiltins.TRegexCallExec tRegexCallExec_ = tRegexCallExec;
                                                        if (tRegexCallExec_ != null) {
                                                            // Assigned here so the matched pattern is available
                                                            // to doCached after the break.
                                                            cachedPattern__ = s0_.weakCachedPatternGen__.get();
                                                            assert DSLSupport.assertIdempotence(isSingleContext());
                                                            if (cachedPattern__ != null) {
                                                                if (arg0Value_ == cachedPattern__ && arg4Value_ == decodePythonMethod(s0_.cached_state_0_ - 1) && arg5Value_ == s0_.cachedMustAdvance_) {
                                                                    tRegexCache__ = s0_.weakTRegexCacheGen__.get();
                                                                    if (tRegexCache__ != null) {
                                                                        if (!(tRegexCache__.isLocaleSensitive())) {
                                                                            inliningTarget__ = this;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            count0_++;
                                            // Ends the scan after one entry, since the single
                                            // field holds no list.
                                            s0_ = null;
                                        }
                                        // Installs only when no entry exists and the context is
                                        // single; a second distinct pattern sees count0_ equal to
                                        // 1 and falls through to doCachedRegex.
                                        if (s0_ == null && count0_ < 1 && isSingleContext()) {
                                            // The pattern is stored weakly so this node does not
                                            // keep it alive.
                                            TruffleWeakReference<PythonObject> weakCachedPatternGen___ = new TruffleWeakReference<>(arg0Value_);
                                            cachedPattern__ = weakCachedPatternGen___.get();
                                            if (cachedPattern__ != null && arg0Value_ == cachedPattern__) {
                                                // The pattern's TRegexCache is stored weakly too; a
                                                // locale-sensitive cache prevents doCached from
                                                // being installed.
                                                TruffleWeakReference<SREModuleBuiltins.TRegexCache> weakTRegexCacheGen___ = new TruffleWeakReference<>(getTRegexCache(arg0Value_));
                                                tRegexCache__ = weakTRegexCacheGen___.get();
                                                if (tRegexCache__ != null && !(tRegexCache__.isLocaleSensitive())) {
                                                    // The entry is adopted first, so the children
                                                    // created below can be inserted under it.
                                                    s0_ = super.insert(new CachedData());
                                                    s0_.weakTRegexCacheGen__ = weakTRegexCacheGen___;
                                                    s0_.weakCachedPatternGen__ = weakCachedPatternGen___;
                                                    inliningTarget__ = this;
                                                    s0_.cached_state_0_ = s0_.cached_state_0_ | ((arg4Value_.ordinal() + 1) << 0);
                                                    s0_.cachedMustAdvance_ = arg5Value_;
                                                    // Shared-child pattern: reuse the node's field when
                                                    // set, otherwise create a child under the new entry
                                                    // and also store it in the shared field for later
                                                    // specializations.
                                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode__shared = this.tRegexCompileNode;
                                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_;
                                                    if (tRegexCompileNode__shared != null) {
                                                        tRegexCompileNode_ = tRegexCompileNode__shared;
                                                    } else {
                                                        tRegexCompileNode_ = s0_.insert(TRegexCompileFactory.create());
                                                        if (tRegexCompileNode_ == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    // The shared field is written only when still empty,
                                                    // so the first child created stays the shared one.
                                                    if (tRegexCompileNode == null) {
                                                        this.tRegexCompileNode = tRegexCompileNode_;
                                                    }
                                                    // Compiles once at install time; the result is
                                                    // stored in the entry and reused by every hit.
                                                    s0_.compiledRegex_ = tRegexCompileNode_.execute(frameValue, arg0Value_, arg4Value_, arg5Value_);
                                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode__shared = this.reCheckInputTypeNode;
                                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_;
                                                    if (reCheckInputTypeNode__shared != null) {
                                                        reCheckInputTypeNode_ = reCheckInputTypeNode__shared;
                                                    } else {
                                                        reCheckInputTypeNode_ = s0_.insert(RECheckInputTypeNodeGen.create());
                                                        if (reCheckInputTypeNode_ == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (reCheckInputTypeNode == null) {
                                                        this.reCheckInputTypeNode = reCheckInputTypeNode_;
                                                    }
                                                    InteropLibrary libCompiledRegex__shared = this.libCompiledRegex;
                                                    InteropLibrary libCompiledRegex_;
                                                    if (libCompiledRegex__shared != null) {
                                                        libCompiledRegex_ = libCompiledRegex__shared;
                                                    } else {
                                                        libCompiledRegex_ = s0_.insert(INTEROP_LIBRARY_.createDispatched(1));
                                                        if (libCompiledRegex_ == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (libCompiledRegex == null) {
                                                        this.libCompiledRegex = libCompiledRegex_;
                                                    }
                                                    // Each entry gets its own attribute node, built for
                                                    // the name given by the method's getMethodName.
                                                    GetAttributeNode getFallbackMethodNode__ = s0_.insert(GetAttributeNode.create(arg4Value_.getMethodName()));
                                                    Objects.requireNonNull(getFallbackMethodNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.getFallbackMethodNode_ = getFallbackMethodNode__;
                                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec__shared = this.tRegexCallExec;
                                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec_;
                                                    if (tRegexCallExec__shared != null) {
                                                        tRegexCallExec_ = tRegexCallExec__shared;
                                                    } else {
                                                        tRegexCallExec_ = s0_.insert(TRegexCallExecFactory.create());
                                                        if (tRegexCallExec_ == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (tRegexCallExec == null) {
                                                        this.tRegexCallExec = tRegexCallExec_;
                                                    }
                                                    // On a lost compareAndSet the loop restarts; shared
                                                    // children already stored in the node's fields stay
                                                    // in place and are reused by the retry.
                                                    if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                        continue;
                                                    }
                                                    // Bit 0 is set only after the entry is visible.
                                                    state_0 = state_0 | 0b1;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                        // Runs doCached through the shared fields, which are
                                        // non-null by now.
                                        if (s0_ != null) {
                                            return doCached(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__, cachedPattern__, decodePythonMethod(s0_.cached_state_0_ - 1), s0_.cachedMustAdvance_, tRegexCompileNode, tRegexCache__, s0_.compiledRegex_, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex, s0_.getFallbackMethodNode_, tRegexCallExec, INLINED_CREATE_MATCH_FROM_T_REGEX_RESULT_NODE);
                                        }
                                        // doCached did not apply; continue with doCachedRegex.
                                        break;
                                    }
                                }
                                // doCachedRegex is tried only while doDynamic is inactive.
                                SREModuleBuiltins.TRegexCache tRegexCache__1 = null;
                                Node inliningTarget__1 = null;
                                // Same single-entry scheme as doCached, keyed on the compiled
                                // regex.
                                if ((state_0 & 0b100) == 0) {
                                    while (true) {
                                        int count1_ = 0;
                                        CachedRegexData s1_ = CACHED_REGEX_CACHE_UPDATER.getVolatile(this);
                                        CachedRegexData s1_original = s1_;
                                        // At most one entry is checked; the guard calls the
                                        // compile child and compares by identity.
                                        while (s1_ != null) {
                                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_1 = tRegexCompileNode;
                                            if (tRegexCompileNode_1 != null) {
                                                SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1 = reCheckInputTypeNode;
                                                if (reCheckInputTypeNode_1 != null) {
                                                    InteropLibrary libCompiledRegex_1 = libCompiledRegex;
                                                    if (libCompiledRegex_1 != null) {
                                                        SREModuleBuiltins.TRegexCallExec tRegexCallExec_1 = tRegexCallExec;
                                                        if (tRegexCallExec_1 != null && tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_) == s1_.compiledRegex_ && arg4Value_ == decodePythonMethod(s1_.cachedRegex_state_0_ - 1) && arg5Value_ == s1_.cachedMustAdvance_) {
                                                            tRegexCache__1 = s1_.weakTRegexCacheGen__.get();
                                                            if (tRegexCache__1 != null && !(tRegexCache__1.isLocaleSensitive())) {
                                                                inliningTarget__1 = this;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            count1_++;
                                            // Ends after the single entry, leaving count1_ at 1 on
                                            // a mismatch.
                                            s1_ = null;
                                        }
                                        // Installs only when no entry exists; with an entry
                                        // present for another regex, the call moves on to
                                        // doDynamic.
                                        if (s1_ == null && count1_ < 1) {
                                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_1_shared = this.tRegexCompileNode;
                                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_1;
                                            if (tRegexCompileNode_1_shared != null) {
                                                tRegexCompileNode_1 = tRegexCompileNode_1_shared;
                                            } else {
                                                // The entry does not exist yet, so a newly created
                                                // compile child is inserted directly under this
                                                // node.
                                                tRegexCompileNode_1 = super.insert(TRegexCompileFactory.create());
                                                if (tRegexCompileNode_1 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            // Compiles once, then compiles again and compares
                                            // identity; if the compile node returns a new object
                                            // on each call the two differ, no entry is installed
                                            // and doDynamic is used instead.
                                            Object compiledRegex__ = tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_);
                                            if (tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_) == compiledRegex__) {
                                                TruffleWeakReference<SREModuleBuiltins.TRegexCache> weakTRegexCacheGen___1 = new TruffleWeakReference<>(getTRegexCache(arg0Value_));
                                                tRegexCache__1 = weakTRegexCacheGen___1.get();
                                                if (tRegexCache__1 != null && !(tRegexCache__1.isLocaleSensitive())) {
                                                    // Created only after the identity test and the
                                                    // locale check both pass.
                                                    s1_ = super.insert(new CachedRegexData());
                                                    s1_.weakTRegexCacheGen__ = weakTRegexCacheGen___1;
                                                    inliningTarget__1 = this;
                                                    s1_.cachedRegex_state_0_ = s1_.cachedRegex_state_0_ | ((arg4Value_.ordinal() + 1) << 0);
                                                    s1_.cachedMustAdvance_ = arg5Value_;
                                                    // Stores the compile child in the shared field if no
                                                    // other specialization did so.
                                                    if (tRegexCompileNode == null) {
                                                        this.tRegexCompileNode = tRegexCompileNode_1;
                                                    }
                                                    // Stores the first of the two compile results.
                                                    s1_.compiledRegex_ = compiledRegex__;
                                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1_shared = this.reCheckInputTypeNode;
                                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1;
                                                    if (reCheckInputTypeNode_1_shared != null) {
                                                        reCheckInputTypeNode_1 = reCheckInputTypeNode_1_shared;
                                                    } else {
                                                        // Shared children still missing are inserted under
                                                        // the new entry, as in doCached.
                                                        reCheckInputTypeNode_1 = s1_.insert(RECheckInputTypeNodeGen.create());
                                                        if (reCheckInputTypeNode_1 == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (reCheckInputTypeNode == null) {
                                                        this.reCheckInputTypeNode = reCheckInputTypeNode_1;
                                                    }
                                                    InteropLibrary libCompiledRegex_1_shared = this.libCompiledRegex;
                                                    InteropLibrary libCompiledRegex_1;
                                                    if (libCompiledRegex_1_shared != null) {
                                                        libCompiledRegex_1 = libCompiledRegex_1_shared;
                                                    } else {
                                                        libCompiledRegex_1 = s1_.insert(INTEROP_LIBRARY_.createDispatched(1));
                                                        if (libCompiledRegex_1 == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (libCompiledRegex == null) {
                                                        this.libCompiledRegex = libCompiledRegex_1;
                                                    }
                                                    // Per-entry attribute node for the method's name.
                                                    GetAttributeNode getFallbackMethodNode__1 = s1_.insert(GetAttributeNode.create(arg4Value_.getMethodName()));
                                                    Objects.requireNonNull(getFallbackMethodNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s1_.getFallbackMethodNode_ = getFallbackMethodNode__1;
                                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec_1_shared = this.tRegexCallExec;
                                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec_1;
                                                    if (tRegexCallExec_1_shared != null) {
                                                        tRegexCallExec_1 = tRegexCallExec_1_shared;
                                                    } else {
                                                        tRegexCallExec_1 = s1_.insert(TRegexCallExecFactory.create());
                                                        if (tRegexCallExec_1 == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (tRegexCallExec == null) {
                                                        this.tRegexCallExec = tRegexCallExec_1;
                                                    }
                                                    // On a lost compareAndSet the loop restarts and
                                                    // rereads the entry field.
                                                    if (!CACHED_REGEX_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                        continue;
                                                    }
                                                    // doCachedRegex supersedes doCached: the cached
                                                    // entry is dropped and bit 0 cleared, so 0b001
                                                    // becomes 0b010.
                                                    cached_cache = null;
                                                    state_0 = state_0 & 0xfffffffe;
                                                    state_0 = state_0 | 0b10;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                        if (s1_ != null) {
                                            return doCachedRegex(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__1, decodePythonMethod(s1_.cachedRegex_state_0_ - 1), s1_.cachedMustAdvance_, tRegexCompileNode, tRegexCache__1, s1_.compiledRegex_, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex, s1_.getFallbackMethodNode_, tRegexCallExec, INLINED_CREATE_MATCH_FROM_T_REGEX_RESULT_NODE);
                                        }
                                        break;
                                    }
                                }
                                // doDynamic is the final specialization and is always tried.
                                Node inliningTarget__2 = null;
                                // Labeled so a failed compareAndSet from the inner loop can
                                // restart from a fresh head.
                                outer: while (true) {
                                    int count2_ = 0;
                                    DynamicData s2_ = DYNAMIC_CACHE_UPDATER.getVolatile(this);
                                    DynamicData s2_original = s2_;
                                    // Inner loop walks the list; continue moves to the next entry
                                    // and the breaks leave with a result or none.
                                    while (true) {
                                        if (s2_ != null) {
                                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_2 = tRegexCompileNode;
                                            SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2;
                                            InteropLibrary libCompiledRegex_2;
                                            SREModuleBuiltins.TRegexCallExec tRegexCallExec_2;
                                            // The shared fields are read inside the condition; any
                                            // missing shared child, or a different method, skips
                                            // the entry.
                                            if (tRegexCompileNode_2 == null || (reCheckInputTypeNode_2 = reCheckInputTypeNode) == null || (libCompiledRegex_2 = libCompiledRegex) == null || (tRegexCallExec_2 = tRegexCallExec) == null || arg4Value_ != decodePythonMethod(s2_.dynamic_state_0_ - 1)) {
                                                count2_++;
                                                s2_ = s2_.next_;
                                                continue;
                                            }
                                            inliningTarget__2 = this;
                                        }
                                        // New entry only when no entry matched and the list holds
                                        // fewer entries than PYTHON_METHOD_COUNT.
                                        if (s2_ == null && count2_ < (SREModuleBuiltins.PythonMethod.PYTHON_METHOD_COUNT)) {
                                            // Prepended and adopted under this node before its
                                            // children are filled in.
                                            s2_ = super.insert(new DynamicData(s2_original));
                                            inliningTarget__2 = this;
                                            // Ordinal plus one, so 0 marks an unset entry.
                                            s2_.dynamic_state_0_ = s2_.dynamic_state_0_ | ((arg4Value_.ordinal() + 1) << 0);
                                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_2_shared = tRegexCompileNode;
                                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_2;
                                            if (tRegexCompileNode_2_shared != null) {
                                                tRegexCompileNode_2 = tRegexCompileNode_2_shared;
                                            } else {
                                                // A missing shared compile child is created under
                                                // the new entry and then stored in the shared field.
                                                tRegexCompileNode_2 = s2_.insert(TRegexCompileFactory.create());
                                                if (tRegexCompileNode_2 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (tRegexCompileNode == null) {
                                                this.tRegexCompileNode = tRegexCompileNode_2;
                                            }
                                            SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2_shared = this.reCheckInputTypeNode;
                                            SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2;
                                            if (reCheckInputTypeNode_2_shared != null) {
                                                reCheckInputTypeNode_2 = reCheckInputTypeNode_2_shared;
                                            } else {
                                                reCheckInputTypeNode_2 = s2_.insert(RECheckInputTypeNodeGen.create());
                                                if (reCheckInputTypeNode_2 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (reCheckInputTypeNode == null) {
                                                this.reCheckInputTypeNode = reCheckInputTypeNode_2;
                                            }
                                            InteropLibrary libCompiledRegex_2_shared = this.libCompiledRegex;
                                            InteropLibrary libCompiledRegex_2;
                                            if (libCompiledRegex_2_shared != null) {
                                                libCompiledRegex_2 = libCompiledRegex_2_shared;
                                            } else {
                                                libCompiledRegex_2 = s2_.insert(INTEROP_LIBRARY_.createDispatched(1));
                                                if (libCompiledRegex_2 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (libCompiledRegex == null) {
                                                this.libCompiledRegex = libCompiledRegex_2;
                                            }
                                            // The attribute node belongs to this entry alone.
                                            GetAttributeNode getFallbackMethodNode__2 = s2_.insert(GetAttributeNode.create(arg4Value_.getMethodName()));
                                            Objects.requireNonNull(getFallbackMethodNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s2_.getFallbackMethodNode_ = getFallbackMethodNode__2;
                                            SREModuleBuiltins.TRegexCallExec tRegexCallExec_2_shared = this.tRegexCallExec;
                                            SREModuleBuiltins.TRegexCallExec tRegexCallExec_2;
                                            if (tRegexCallExec_2_shared != null) {
                                                tRegexCallExec_2 = tRegexCallExec_2_shared;
                                            } else {
                                                tRegexCallExec_2 = s2_.insert(TRegexCallExecFactory.create());
                                                if (tRegexCallExec_2 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (tRegexCallExec == null) {
                                                this.tRegexCallExec = tRegexCallExec_2;
                                            }
                                            // On failure restart the outer loop so the current
                                            // head is reread.
                                            if (!DYNAMIC_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                                continue outer;
                                            }
                                            // doDynamic supersedes both narrower specializations:
                                            // both entries are dropped and bits 0 and 1 are
                                            // cleared.
                                            cached_cache = null;
                                            cachedRegex_cache = null;
                                            // Masks 0xfffffffd and 0xfffffffe clear bits 1 and 0;
                                            // 0b011 becomes 0b000 and then 0b100 once bit 2 is
                                            // set.
                                            state_0 = state_0 & 0xfffffffd;
                                            state_0 = state_0 & 0xfffffffe;
                                            state_0 = state_0 | 0b100;
                                            state_0_ = state_0;
                                        }
                                        // Runs doDynamic with the shared fields and the entry's
                                        // attribute node.
                                        if (s2_ != null) {
                                            return doDynamic(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__2, decodePythonMethod(s2_.dynamic_state_0_ - 1), tRegexCompileNode, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, reCheckInputTypeNode, INLINED_LENGTH_NODE, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, libCompiledRegex, s2_.getFallbackMethodNode_, tRegexCallExec, INLINED_CREATE_MATCH_FROM_T_REGEX_RESULT_NODE);
                                        }
                                        // Leaves both loops without a result, which ends at the
                                        // exception.
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when the pattern is not a PythonObject, the method is not a
                    // PythonMethod or the flag is not a Boolean.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
                } finally {
                    // A node that had no specialization before cannot become polymorphic, so the
                    // check is skipped on first use.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(oldState_0);
                    }
                }
            }

            /**
             * Reports once, on the call that first sets doDynamic's bit when it was clear before
             * this specialization.
             */
            private void checkForPolymorphicSpecialize(int oldState_0) {
                // Compares the snapshot with the current state; a repeat doDynamic install does
                // not report again.
                if ((oldState_0 & 0b100) == 0 && (state_0_ & 0b100) != 0) {
                    reportPolymorphicSpecialize();
                }
            }

            /**
             * The single doCached entry; a Node so it can own the children created for it.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal private int cached_state_0_;
                @CompilerDirectives.CompilationFinal TruffleWeakReference<SREModuleBuiltins.TRegexCache> weakTRegexCacheGen__;
                /**
                 * Weak reference to the pinned pattern, compared by identity.
                 */
                @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonObject> weakCachedPatternGen__;
                @CompilerDirectives.CompilationFinal boolean cachedMustAdvance_;
                /**
                 * Compiled regex stored at install time.
                 */
                @CompilerDirectives.CompilationFinal Object compiledRegex_;
                /**
                 * Attribute node owned by this entry only.
                 */
                @Node.Child GetAttributeNode getFallbackMethodNode_;

                CachedData() {
                }

            }

            /**
             * The single doCachedRegex entry; it has no pattern reference because matching is by
             * compiled regex.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
            @DenyReplace
            private static final class CachedRegexData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Ordinal plus one of the method.
                 */
                @CompilerDirectives.CompilationFinal private int cachedRegex_state_0_;
                @CompilerDirectives.CompilationFinal TruffleWeakReference<SREModuleBuiltins.TRegexCache> weakTRegexCacheGen__;
                @CompilerDirectives.CompilationFinal boolean cachedMustAdvance_;
                /**
                 * The regex identity that the guard compares against.
                 */
                @CompilerDirectives.CompilationFinal Object compiledRegex_;
                @Node.Child GetAttributeNode getFallbackMethodNode_;

                CachedRegexData() {
                }

            }

            /**
             * One doDynamic entry per method, linked into a list.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
            @DenyReplace
            private static final class DynamicData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * A child link, so the whole chain stays adopted under this node.
                 */
                @Node.Child TRegexSearchFactory.TRegexSearchNodeGen.DynamicData next_;
                /**
                 * Ordinal plus one; the only key of this entry.
                 */
                @CompilerDirectives.CompilationFinal private int dynamic_state_0_;
                @Node.Child GetAttributeNode getFallbackMethodNode_;

                DynamicData(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexSearchFactory.TRegexSearchNodeGen.DynamicData next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Singleton NodeFactory for TRegexCallExec with zero-argument creation.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
    static final class TRegexCallExecFactory implements NodeFactory<SREModuleBuiltins.TRegexCallExec> {

        private static final TRegexCallExecFactory T_REGEX_CALL_EXEC_FACTORY_INSTANCE = new TRegexCallExecFactory();

        private TRegexCallExecFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexCallExec> getNodeClass() {
            return SREModuleBuiltins.TRegexCallExec.class;
        }

        /**
         * Three argument positions for the callable, input and Number argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SREModuleBuiltins.TRegexCallExec createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexCallExec> getInstance() {
            return T_REGEX_CALL_EXEC_FACTORY_INSTANCE;
        }

        /**
         * Never returns null; the search node relies on this for its shared call-exec child.
         */
        @NeverDefault
        public static SREModuleBuiltins.TRegexCallExec create() {
            return new TRegexCallExecFactory.TRegexCallExecNodeGen();
        }

        /**
         * Invokes a callable with three specializations: doCached (bit 0) per callable identity,
         * up to two entries; doUncached with one cached InteropLibrary entry (bit 1); and
         * doUncached with the uncached library (bit 2). The third argument must be a Number, and
         * IndirectCallData and both buffer libraries are shared by every specialization.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
        static final class TRegexCallExecNodeGen extends SREModuleBuiltins.TRegexCallExec {

            /**
             * state_0_ holds the specialization bits 0 to 2, the cast node in bits 3 to 10 and the
             * branch profile in bit 11.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Volatile and compareAndSet access for the two entry fields.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            static final InlineSupport.ReferenceField<Uncached0Data> UNCACHED0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncached0_cache", Uncached0Data.class);
            /**
             * Cast node inlined with offset 3 and width 8, plus two child fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast_field2_", Node.class)));
            /**
             * Single-bit branch profile at bit 11.
             */
            private static final InlinedBranchProfile INLINED_BINARY_PROFILE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(11, 1)));

            /**
             * Bit 0 doCached, bit 1 first doUncached, bit 2 doUncached with the uncached library.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created by IndirectCallData.createFor on first need and never replaced.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast_field2_;
            /**
             * Shared buffer libraries, dispatched with limits 3 and 1.
             */
            @Node.Child private PythonBufferAcquireLibrary bufferAcquireLib;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Head of the doCached list, at most two entries.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;
            /**
             * Single entry holding an interop library tied to the receiver it was created for.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Uncached0Data uncached0_cache;

            private TRegexCallExecNodeGen() {
            }

            /**
             * Requires a Number third argument before any specialization is tried, then checks
             * doCached, doUncached with a cached library, and doUncached with the uncached
             * library.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A non-Number third argument always falls to specialization, which throws for it.
                if ((state_0 & 0b111) != 0 && arg2Value instanceof Number) {
                    Number arg2Value_ = (Number) arg2Value;
                    // Each entry matches only if its interop library accepts the callable and its
                    // weakly held callable is the same object.
                    if ((state_0 & 0b1) != 0) {
                        for (CachedData s0_ = cached_cache; s0_ != null; s0_ = s0_.next_) {
                            IndirectCallData indirectCallData_ = indirectCallData;
                            if (indirectCallData_ != null) {
                                PythonBufferAcquireLibrary bufferAcquireLib_ = bufferAcquireLib;
                                if (bufferAcquireLib_ != null) {
                                    PythonBufferAccessLibrary bufferLib_ = bufferLib;
                                    // accepts fails for receivers the entry's library was not
                                    // created for, so the entry is skipped.
                                    if (bufferLib_ != null && s0_.interop_.accepts(arg0Value)) {
                                        Object cachedCallable__ = s0_.weakCachedCallableGen__.get();
                                        if (cachedCallable__ != null) {
                                            // Identity, not equality: two equal callables still
                                            // need separate entries.
                                            if (arg0Value == cachedCallable__) {
                                                Node inliningTarget__ = this;
                                                return doCached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData_, cachedCallable__, INLINED_CAST, bufferAcquireLib_, bufferLib_, s0_.interop_, INLINED_BINARY_PROFILE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // One entry whose library accepts a range of receivers without pinning a
                    // specific callable.
                    if ((state_0 & 0b10) != 0) {
                        Uncached0Data s1_ = uncached0_cache;
                        if (s1_ != null) {
                            IndirectCallData indirectCallData_1 = indirectCallData;
                            if (indirectCallData_1 != null) {
                                PythonBufferAcquireLibrary bufferAcquireLib_1 = bufferAcquireLib;
                                if (bufferAcquireLib_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                    // If the library does not accept this callable, the node falls
                                    // back to specialization, which moves to the uncached library.
                                    if (bufferLib_1 != null && s1_.interop_.accepts(arg0Value)) {
                                        Node inliningTarget__1 = this;
                                        return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__1, indirectCallData_1, INLINED_CAST, bufferAcquireLib_1, bufferLib_1, s1_.interop_, INLINED_BINARY_PROFILE);
                                    }
                                }
                            }
                        }
                    }
                    // Most general case: no guard beyond the shared fields being set.
                    if ((state_0 & 0b100) != 0) {
                        IndirectCallData indirectCallData_1 = indirectCallData;
                        if (indirectCallData_1 != null) {
                            PythonBufferAcquireLibrary bufferAcquireLib_1 = bufferAcquireLib;
                            if (bufferAcquireLib_1 != null) {
                                PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                if (bufferLib_1 != null) {
                                    // While the uncached library runs, the current encapsulating
                                    // node is set to this node; the previous value is restored in
                                    // finally.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__1 = this;
                                        // The uncached library handles any receiver, so no cache
                                        // entry is needed.
                                        InteropLibrary interop__ = INTEROP_LIBRARY_.getUncached();
                                        return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__1, indirectCallData_1, INLINED_CAST, bufferAcquireLib_1, bufferLib_1, interop__, INLINED_BINARY_PROFILE);
                                    } finally {
                                        // Restores the previous encapsulating node even when
                                        // doUncached throws.
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No specialization took the call: deoptimize and specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries doCached, then the cached-library doUncached, then the uncached-library
             * doUncached; the finally block reports polymorphism.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Snapshot of bits 0 to 2 before any change.
                int oldState_0 = state_0 & 0b111;
                try {
                    if (arg2Value instanceof Number) {
                        Number arg2Value_ = (Number) arg2Value;
                        Object cachedCallable__ = null;
                        Node inliningTarget__ = null;
                        // doCached is eligible only while neither doUncached variant is active.
                        if ((state_0 & 0b110) == 0) {
                            // Labeled so a lost compareAndSet can restart the scan with a fresh
                            // head.
                            outer: while (true) {
                                int count0_ = 0;
                                CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s0_original = s0_;
                                while (true) {
                                    if (s0_ != null) {
                                        IndirectCallData indirectCallData_ = indirectCallData;
                                        PythonBufferAcquireLibrary bufferAcquireLib_;
                                        PythonBufferAccessLibrary bufferLib_;
                                        // The weakly held callable is read inside the condition so
                                        // the matched value is available after the loop.
                                        if (indirectCallData_ == null || (bufferAcquireLib_ = bufferAcquireLib) == null || (bufferLib_ = bufferLib) == null || !s0_.interop_.accepts(arg0Value) || (cachedCallable__ = s0_.weakCachedCallableGen__.get()) == null || arg0Value != cachedCallable__) {
                                            count0_++;
                                            s0_ = s0_.next_;
                                            continue;
                                        }
                                        inliningTarget__ = this;
                                    }
                                    // No entry matched; consider installing one.
                                    if (s0_ == null) {
                                        TruffleWeakReference<Object> weakCachedCallableGen___ = new TruffleWeakReference<>(arg0Value);
                                        cachedCallable__ = weakCachedCallableGen___.get();
                                        if (cachedCallable__ != null) {
                                            // At most two entries: a third distinct callable finds
                                            // count0_ equal to 2 and moves on to the
                                            // cached-library doUncached.
                                            if (arg0Value == cachedCallable__ && count0_ < 2) {
                                                s0_ = super.insert(new CachedData(s0_original));
                                                s0_.weakCachedCallableGen__ = weakCachedCallableGen___;
                                                inliningTarget__ = this;
                                                IndirectCallData indirectCallData__shared = this.indirectCallData;
                                                IndirectCallData indirectCallData_;
                                                if (indirectCallData__shared != null) {
                                                    indirectCallData_ = indirectCallData__shared;
                                                } else {
                                                    // IndirectCallData is created for this node and kept
                                                    // in a plain field, not inserted as a child.
                                                    indirectCallData_ = IndirectCallData.createFor(this);
                                                    if (indirectCallData_ == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                                if (indirectCallData == null) {
                                                    this.indirectCallData = indirectCallData_;
                                                }
                                                PythonBufferAcquireLibrary bufferAcquireLib__shared = this.bufferAcquireLib;
                                                PythonBufferAcquireLibrary bufferAcquireLib_;
                                                if (bufferAcquireLib__shared != null) {
                                                    bufferAcquireLib_ = bufferAcquireLib__shared;
                                                } else {
                                                    // Acquire library dispatched with limit 3, adopted
                                                    // under the new entry and shared through the node's
                                                    // field.
                                                    bufferAcquireLib_ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                                                    if (bufferAcquireLib_ == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                                if (bufferAcquireLib == null) {
                                                    this.bufferAcquireLib = bufferAcquireLib_;
                                                }
                                                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                                                PythonBufferAccessLibrary bufferLib_;
                                                if (bufferLib__shared != null) {
                                                    bufferLib_ = bufferLib__shared;
                                                } else {
                                                    // Access library dispatched with limit 1.
                                                    bufferLib_ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                                    if (bufferLib_ == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                                if (bufferLib == null) {
                                                    this.bufferLib = bufferLib_;
                                                }
                                                // Interop library created for this exact callable
                                                // and adopted by the entry; accepts later tests
                                                // against it.
                                                InteropLibrary interop__1 = s0_.insert(INTEROP_LIBRARY_.create(arg0Value));
                                                Objects.requireNonNull(interop__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s0_.interop_ = interop__1;
                                                // Restart from the outer loop when another thread
                                                // changed the head first.
                                                if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                    continue outer;
                                                }
                                                // Bit 0 is set after the entry is published.
                                                state_0 = state_0 | 0b1;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                    // Runs doCached through the shared fields, which are non-null
                                    // at this point.
                                    if (s0_ != null) {
                                        return doCached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData, cachedCallable__, INLINED_CAST, bufferAcquireLib, bufferLib, s0_.interop_, INLINED_BINARY_PROFILE);
                                    }
                                    break outer;
                                }
                            }
                        }
                        Node inliningTarget__1 = null;
                        // Cached-library doUncached is eligible only while the uncached-library
                        // one is inactive.
                        if ((state_0 & 0b100) == 0) {
                            while (true) {
                                int count1_ = 0;
                                Uncached0Data s1_ = UNCACHED0_CACHE_UPDATER.getVolatile(this);
                                Uncached0Data s1_original = s1_;
                                // The single entry counts as a miss when a shared field is missing
                                // or its library rejects the callable.
                                if (s1_ != null) {
                                    IndirectCallData indirectCallData_1 = indirectCallData;
                                    if (indirectCallData_1 != null) {
                                        PythonBufferAcquireLibrary bufferAcquireLib_1 = bufferAcquireLib;
                                        if (bufferAcquireLib_1 != null) {
                                            PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                            // accepts decides the match; a rejection sets count1_
                                            // to 1 and blocks a second entry.
                                            if (bufferLib_1 != null && s1_.interop_.accepts(arg0Value)) {
                                                inliningTarget__1 = this;
                                            } else {
                                                count1_++;
                                                s1_ = null;
                                            }
                                        } else {
                                            count1_++;
                                            s1_ = null;
                                        }
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                }
                                // Installs only when no entry exists at all; a rejecting entry
                                // sends the call to the uncached library instead.
                                if (s1_ == null && count1_ < 1) {
                                    // Adopted before its library child is inserted.
                                    s1_ = super.insert(new Uncached0Data());
                                    inliningTarget__1 = this;
                                    IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                                    IndirectCallData indirectCallData_1;
                                    if (indirectCallData_1_shared != null) {
                                        indirectCallData_1 = indirectCallData_1_shared;
                                    } else {
                                        indirectCallData_1 = IndirectCallData.createFor(this);
                                        if (indirectCallData_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (indirectCallData == null) {
                                        this.indirectCallData = indirectCallData_1;
                                    }
                                    PythonBufferAcquireLibrary bufferAcquireLib_1_shared = this.bufferAcquireLib;
                                    PythonBufferAcquireLibrary bufferAcquireLib_1;
                                    if (bufferAcquireLib_1_shared != null) {
                                        bufferAcquireLib_1 = bufferAcquireLib_1_shared;
                                    } else {
                                        bufferAcquireLib_1 = s1_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                                        if (bufferAcquireLib_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (bufferAcquireLib == null) {
                                        this.bufferAcquireLib = bufferAcquireLib_1;
                                    }
                                    PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                                    PythonBufferAccessLibrary bufferLib_1;
                                    if (bufferLib_1_shared != null) {
                                        bufferLib_1 = bufferLib_1_shared;
                                    } else {
                                        bufferLib_1 = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                        if (bufferLib_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (bufferLib == null) {
                                        this.bufferLib = bufferLib_1;
                                    }
                                    // Interop library created for the current callable; later
                                    // callables it does not accept move on to the last
                                    // specialization.
                                    InteropLibrary interop__ = s1_.insert(INTEROP_LIBRARY_.create(arg0Value));
                                    Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.interop_ = interop__;
                                    if (!UNCACHED0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // Replaces doCached: the list is dropped and bit 0 cleared.
                                    cached_cache = null;
                                    state_0 = state_0 & 0xfffffffe;
                                    state_0 = state_0 | 0b10;
                                    state_0_ = state_0;
                                }
                                // Runs doUncached with the entry's library.
                                if (s1_ != null) {
                                    return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__1, indirectCallData, INLINED_CAST, bufferAcquireLib, bufferLib, s1_.interop_, INLINED_BINARY_PROFILE);
                                }
                                break;
                            }
                        }
                        // Final specialization; no entry and no count limit.
                        InteropLibrary interop__ = null;
                        Node inliningTarget__11 = null;
                        // The encapsulating node is set during initialization as well as the call,
                        // and restored in finally.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            inliningTarget__11 = this;
                            IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                            IndirectCallData indirectCallData_1;
                            if (indirectCallData_1_shared != null) {
                                indirectCallData_1 = indirectCallData_1_shared;
                            } else {
                                indirectCallData_1 = IndirectCallData.createFor(this);
                                if (indirectCallData_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (indirectCallData == null) {
                                // Direct field stores here get a storeStoreFence first, so readers
                                // that see a non-null field see a fully built value.
                                VarHandle.storeStoreFence();
                                this.indirectCallData = indirectCallData_1;
                            }
                            PythonBufferAcquireLibrary bufferAcquireLib_1_shared = this.bufferAcquireLib;
                            PythonBufferAcquireLibrary bufferAcquireLib_1;
                            if (bufferAcquireLib_1_shared != null) {
                                bufferAcquireLib_1 = bufferAcquireLib_1_shared;
                            } else {
                                bufferAcquireLib_1 = super.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                                if (bufferAcquireLib_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (bufferAcquireLib == null) {
                                VarHandle.storeStoreFence();
                                this.bufferAcquireLib = bufferAcquireLib_1;
                            }
                            PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                            PythonBufferAccessLibrary bufferLib_1;
                            if (bufferLib_1_shared != null) {
                                bufferLib_1 = bufferLib_1_shared;
                            } else {
                                bufferLib_1 = super.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                if (bufferLib_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (bufferLib == null) {
                                VarHandle.storeStoreFence();
                                this.bufferLib = bufferLib_1;
                            }
                            // Uses the uncached interop library, so any callable is accepted.
                            interop__ = INTEROP_LIBRARY_.getUncached();
                            // Both narrower specializations are dropped; bits 0 and 1 are cleared
                            // and bit 2 set, so 0b011 becomes 0b100.
                            cached_cache = null;
                            uncached0_cache = null;
                            state_0 = state_0 & 0xfffffffe;
                            state_0 = state_0 & 0xfffffffd;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            // Runs doUncached for this first call with the freshly initialized
                            // values.
                            return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__11, indirectCallData_1, INLINED_CAST, bufferAcquireLib_1, bufferLib_1, interop__, INLINED_BINARY_PROFILE);
                        } finally {
                            // Restores the previous encapsulating node even if initialization or
                            // the call throws.
                            encapsulating_.set(prev_);
                        }
                    }
                    // Reached only when the third argument is not a Number.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                } finally {
                    // Skips the polymorphism check on a node's first specialization.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(oldState_0);
                    }
                }
            }

            /**
             * Reports once, on the call that first sets either doUncached bit when both were
             * clear.
             */
            private void checkForPolymorphicSpecialize(int oldState_0) {
                // Mask 0b110 covers bits 1 and 2, the two doUncached variants.
                if ((oldState_0 & 0b110) == 0 && (state_0_ & 0b110) != 0) {
                    reportPolymorphicSpecialize();
                }
            }

            /**
             * doCached entry: a weakly held callable and an interop library created for it.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Child link to the previously installed entry.
                 */
                @Node.Child CachedData next_;
                /**
                 * Weak reference, so the node does not keep the callable alive.
                 */
                @CompilerDirectives.CompilationFinal TruffleWeakReference<Object> weakCachedCallableGen__;
                /**
                 * Library whose accepts check guards this entry.
                 */
                @Node.Child InteropLibrary interop_;

                CachedData(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCallExecFactory.TRegexCallExecNodeGen.CachedData next_) {
                    this.next_ = next_;
                }

            }

            /**
             * Entry for the first doUncached variant; it holds only the interop library.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
            @DenyReplace
            private static final class Uncached0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Library created for the first callable seen; it serves every receiver it
                 * accepts.
                 */
                @Node.Child InteropLibrary interop_;

                Uncached0Data() {
                }

            }

        }

        /**
         * Converts a buffer object into a TruffleString: convert0 (bit 0) keeps up to four
         * entries, each with a buffer library created for one receiver type, and convert1 (bit 1)
         * uses the uncached library behind a TruffleBoundary. Both call the static convert with
         * three branch profiles.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.class)
        static final class BufferToTruffleStringNodeGen extends SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode {

            /**
             * Handle onto the per-entry state of Convert0Data, built through its lookup_ since the
             * field is private there.
             */
            private static final InlineSupport.StateField CONVERT0__BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER = InlineSupport.StateField.create(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCallExecFactory.BufferToTruffleStringNodeGen.Convert0Data.lookup_(), "convert0_state_0_");
            /**
             * Node state: bits 0 and 1 are the specializations, bits 2 to 4 hold the convert1
             * profiles.
             */
            private static final InlineSupport.StateField STATE_0_BufferToTruffleStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);
            /**
             * The three convert0 profiles use bits 0, 1 and 2 of each entry's own state, so every
             * entry profiles separately.
             */
            private static final InlinedBranchProfile INLINED_CONVERT0_INTERNAL_ARRAY_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CONVERT0__BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT0_NATIVE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CONVERT0__BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT0_FALLBACK_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CONVERT0__BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * The convert1 profiles use bits 2, 3 and 4 of this node's state.
             */
            private static final InlinedBranchProfile INLINED_CONVERT1_INTERNAL_ARRAY_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_BufferToTruffleStringNode_UPDATER.subUpdater(2, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT1_NATIVE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_BufferToTruffleStringNode_UPDATER.subUpdater(3, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT1_FALLBACK_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_BufferToTruffleStringNode_UPDATER.subUpdater(4, 1)));

            /**
             * Bit 0 convert0, bit 1 convert1.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of the convert0 list, at most four entries.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;
            /**
             * String factory nodes for convert1, stored directly on this node.
             */
            @Node.Child private TruffleString.FromByteArrayNode convert1_fromByteArrayNode_;
            @Node.Child private TruffleString.FromNativePointerNode convert1_fromNativePointerNode_;

            private BufferToTruffleStringNodeGen() {
            }

            /**
             * Scans convert0 entries first, then convert1; ExplodeLoop unrolls the scan of at most
             * four entries.
             */
            @Override
            @ExplodeLoop
            public TruffleString execute(Object arg0Value) {
                int state_0 = state_0_;
                // Mask 0b11 tests both specialization bits at once.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        for (Convert0Data s0_ = convert0_cache; s0_ != null; s0_ = s0_.next_) {
                            // An entry matches when its buffer library accepts the object.
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                // The entry is the inlining target because its profile bits live
                                // in its own state.
                                Node inliningTarget__ = s0_;
                                return SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.convert(arg0Value, inliningTarget__, s0_.bufferLib_, s0_.fromByteArrayNode_, s0_.fromNativePointerNode_, INLINED_CONVERT0_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT0_NATIVE_PROFILE_, INLINED_CONVERT0_FALLBACK_PROFILE_);
                            }
                        }
                    }
                    // Both convert1 nodes must be non-null before the boundary call.
                    if ((state_0 & 0b10) != 0) {
                        TruffleString.FromByteArrayNode fromByteArrayNode__ = convert1_fromByteArrayNode_;
                        if (fromByteArrayNode__ != null) {
                            TruffleString.FromNativePointerNode fromNativePointerNode__ = convert1_fromNativePointerNode_;
                            if (fromNativePointerNode__ != null) {
                                // Crosses into a boundary method so compiled code does not inline
                                // the uncached library.
                                return convert1Boundary(state_0, arg0Value, fromByteArrayNode__, fromNativePointerNode__);
                            }
                        }
                    }
                }
                // No specialization applies yet: deoptimize and specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Compiled code calls this method without inlining it; the uncached buffer library is
             * looked up for the object on each call.
             */
            @CompilerDirectives.TruffleBoundary
            private TruffleString convert1Boundary(int state_0, Object arg0Value, TruffleString.FromByteArrayNode fromByteArrayNode__, TruffleString.FromNativePointerNode fromNativePointerNode__) {
                // Marks this node as the encapsulating node for the uncached library and restores
                // the previous one in finally.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    // getUncached returns a library for this object's type, so no entry is kept.
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value);
                    return SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.convert(arg0Value, inliningTarget__, bufferLib__, fromByteArrayNode__, fromNativePointerNode__, INLINED_CONVERT1_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT1_NATIVE_PROFILE_, INLINED_CONVERT1_FALLBACK_PROFILE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Installs a convert0 entry while there is room; otherwise switches to convert1.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // convert0 is tried only until convert1 is active.
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        Convert0Data s0_ = CONVERT0_CACHE_UPDATER.getVolatile(this);
                        Convert0Data s0_original = s0_;
                        // The first entry whose library accepts the object is used.
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        // At most four entries: a fifth buffer type finds count0_ equal to 4 and
                        // switches the node to convert1.
                        if (s0_ == null && count0_ < 4) {
                            // Adopted first, so the children inserted below get this entry as
                            // parent.
                            s0_ = super.insert(new Convert0Data(s0_original));
                            inliningTarget__ = s0_;
                            // Library created for this object's type and adopted by the entry.
                            PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferLib_ = bufferLib__;
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert(TruffleString.FromByteArrayNode.create());
                            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.fromByteArrayNode_ = fromByteArrayNode__;
                            TruffleString.FromNativePointerNode fromNativePointerNode__ = s0_.insert(TruffleString.FromNativePointerNode.create());
                            Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.fromNativePointerNode_ = fromNativePointerNode__;
                            // Restarts with a fresh head if another thread published an entry
                            // first.
                            if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Bit 0 is set after publication.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                        }
                        if (s0_ != null) {
                            return SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.convert(arg0Value, inliningTarget__, s0_.bufferLib_, s0_.fromByteArrayNode_, s0_.fromNativePointerNode_, INLINED_CONVERT0_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT0_NATIVE_PROFILE_, INLINED_CONVERT0_FALLBACK_PROFILE_);
                        }
                        break;
                    }
                }
                // convert1: uncached library, with the two string nodes stored on this node.
                PythonBufferAccessLibrary bufferLib__ = null;
                Node inliningTarget__1 = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // Uncached library obtained for the current object.
                    bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value);
                    TruffleString.FromByteArrayNode fromByteArrayNode__ = super.insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before each field store, so a reader that sees the field non-null sees
                    // the node fully built.
                    VarHandle.storeStoreFence();
                    this.convert1_fromByteArrayNode_ = fromByteArrayNode__;
                    TruffleString.FromNativePointerNode fromNativePointerNode__ = super.insert(TruffleString.FromNativePointerNode.create());
                    Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.convert1_fromNativePointerNode_ = fromNativePointerNode__;
                    // convert1 supersedes convert0: entries are dropped and bit 0 cleared.
                    this.convert0_cache = null;
                    // Mask 0xfffffffe clears bit 0; 0b01 becomes 0b00 and then 0b10.
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    // First convert1 call runs directly with the nodes just created.
                    return SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.convert(arg0Value, inliningTarget__1, bufferLib__, fromByteArrayNode__, fromNativePointerNode__, INLINED_CONVERT1_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT1_NATIVE_PROFILE_, INLINED_CONVERT1_FALLBACK_PROFILE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Never returns null.
             */
            @NeverDefault
            public static SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode create() {
                return new BufferToTruffleStringNodeGen();
            }

            /**
             * One convert0 entry: a buffer library for one receiver type, two string nodes and its
             * own profile state.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.class)
            @DenyReplace
            private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Child link, so the entries stay adopted under the node.
                 */
                @Node.Child Convert0Data next_;
                /**
                 * Bits 0 to 2 hold this entry's three branch profiles.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int convert0_state_0_;
                /**
                 * Library whose accepts check selects this entry.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
                @Node.Child TruffleString.FromNativePointerNode fromNativePointerNode_;

                Convert0Data(com.oracle.graal.python.builtins.modules.SREModuleBuiltinsFactory.TRegexCallExecFactory.BufferToTruffleStringNodeGen.Convert0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Lets the outer class build field handles for this class's private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
