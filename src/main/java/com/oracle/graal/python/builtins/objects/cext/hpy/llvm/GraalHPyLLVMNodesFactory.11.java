package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNativeSymbol;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    /**
     * A single resolved factory is shared for creating both the dispatched and the uncached
     * interop libraries.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
    public static final class HPyLLVMImportSymbolNodeGen {

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMImportSymbolNode getUncached() {
            return HPyLLVMImportSymbolNodeGen.UNCACHED;
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMImportSymbolNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 4) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) InlineSupport.InlineTarget target) {
            return new HPyLLVMImportSymbolNodeGen.Inlined(target);
        }

        private static final HPyLLVMImportSymbolNodeGen.Uncached UNCACHED = new HPyLLVMImportSymbolNodeGen.Uncached();

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
        @DenyReplace
        private static final class SymbolCachedData implements DSLSupport.SpecializationDataNode {

            /**
             * This holds the encoded cached symbol, offset by 2, rather than specialization flags.
             */
            @CompilerDirectives.CompilationFinal private int symbolCached_state_0_;
            @CompilerDirectives.CompilationFinal Object llvmSymbol_;

            SymbolCachedData() {
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
        @DenyReplace
        private static final class Inlined extends GraalHPyLLVMNodes.HPyLLVMImportSymbolNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HPyLLVMImportSymbolNodeGen.SymbolCachedData> symbolCached_cache;
            private final InlineSupport.ReferenceField<Class<?>> generic_exactClassProfile__field1_;
            private final InlinedExactClassProfile generic_exactClassProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The target must describe this node type, or else the state bits and reference
                // slots read below would belong to some other node.
                assert target.getTargetClass().isAssignableFrom(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class);
                this.state_0_ = target.getState(0, 4);
                this.symbolCached_cache = target.getReference(1, HPyLLVMImportSymbolNodeGen.SymbolCachedData.class);
                this.generic_exactClassProfile__field1_ = target.getReference(2, Class.class);
                // The exact class profile uses state bits 2 and 3 plus reference slot 2. Bit 0
                // marks the cached case and bit 1 the generic case, which makes up the 4 bits the
                // inline target must supply.
                this.generic_exactClassProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(2, 2), generic_exactClassProfile__field1_));
            }

            @Override
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1) {
                int state = state_0_.get(node);
                // A state of zero means no case is active yet, so the first call always goes to
                // specialization.
                if ((state & 0b11) != 0 /* is-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) || doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */) {
                    if ((state & 0b1) != 0 /* is-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) */) {
                        HPyLLVMImportSymbolNodeGen.SymbolCachedData s0_ = symbolCached_cache.get(node);
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // The cached entry stores the symbol's encoding plus 2, and
                            // subtracting 2 here undoes that. For example, an encoding of 5 is
                            // stored as 7 and read back as 5. A cached hit happens only when the
                            // decoded symbol is the same instance as arg1.
                            if (decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2) == arg1) {
                                return doSymbolCached(arg0, arg1, decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2), s0_.llvmSymbol_);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */) {
                        assert InlineSupport.validate(node, state_0_, generic_exactClassProfile__field1_);
                        return doGeneric(node, arg0, arg1, generic_exactClassProfile_);
                    }
                }
                // Any state change invalidates compiled code that relied on the old state, so this
                // must run before the state is modified.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, arg0, arg1);
            }

            private Object executeAndSpecialize(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1) {
                int state = state_0_.get(node);
                if ((state & 0b10) == 0 /* is-not-active doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */) {
                    while (true) {
                        int count1_ = 0;
                        // The volatile read gives the compare-and-set below a consistent value to
                        // compare against.
                        HPyLLVMImportSymbolNodeGen.SymbolCachedData s0_ = symbolCached_cache.getVolatile(node);
                        HPyLLVMImportSymbolNodeGen.SymbolCachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2) != arg1) {
                                count1_++;
                                s0_ = null;
                            }
                        }
                        // Only one symbol is ever cached, and only in a single-context setup. A
                        // second, different symbol makes count1_ 1, so no new entry is made and
                        // execution falls through to the generic case.
                        if (s0_ == null && count1_ < 1 && isSingleContext()) {
                            s0_ = new HPyLLVMImportSymbolNodeGen.SymbolCachedData();
                            s0_.symbolCached_state_0_ |= (encodeGraalHPyNativeSymbol(arg1) + 2) << 0;
                            // The symbol is resolved once, when the entry is built, and reused on
                            // every later call with the same symbol.
                            s0_.llvmSymbol_ = getLLVMSymbol(arg0, arg1);
                            // Another thread may have replaced the cache entry since it was read.
                            // If so, the freshly built entry is discarded and the whole check is
                            // retried against the new value.
                            if (!symbolCached_cache.compareAndSet(node, s0_original, s0_)) {
                                continue;
                            }
                            state = state | 0b1 /* add-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) */;
                            state_0_.set(node, state);
                        }
                        if (s0_ != null) {
                            return doSymbolCached(arg0, arg1, decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2), s0_.llvmSymbol_);
                        }
                        break;
                    }
                }
                // Switching to the generic case is permanent. The cache is dropped, the cached bit
                // is cleared and the generic bit is set, so the check above blocks any re-caching.
                symbolCached_cache.set(node, null);
                state = state & 0xfffffffe /* remove-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) */;
                state = state | 0b10 /* add-active doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */;
                state_0_.set(node, state);
                assert InlineSupport.validate(node, state_0_, generic_exactClassProfile__field1_);
                return doGeneric(node, arg0, arg1, generic_exactClassProfile_);
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMImportSymbolNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1) {
                // Outside compilation, the uncached class profile stands in for the inlined one,
                // and the symbol is looked up on every call.
                return doGeneric(node, arg0, arg1, InlinedExactClassProfile.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class)
    public static final class HPyLLVMCallHelperFunctionNodeGen {

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode getUncached() {
            return HPyLLVMCallHelperFunctionNodeGen.UNCACHED;
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 8) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new HPyLLVMCallHelperFunctionNodeGen.Inlined(target);
        }

        private static final HPyLLVMCallHelperFunctionNodeGen.Uncached UNCACHED = new HPyLLVMCallHelperFunctionNodeGen.Uncached();

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class)
        @DenyReplace
        private static final class Inlined extends GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InteropLibrary> interopLibrary_;
            private final InlineSupport.ReferenceField<Object> importCExtSymbolNode__field1_;
            private final InlineSupport.ReferenceField<Object> importCExtSymbolNode__field2_;
            private final InlineSupport.ReferenceField<Node> ensureTruffleStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final GraalHPyLLVMNodes.HPyLLVMImportSymbolNode importCExtSymbolNode_;
            private final CExtCommonNodes.EnsureTruffleStringNode ensureTruffleStringNode_;
            private final PRaiseNode.Lazy raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class);
                this.state_0_ = target.getState(0, 8);
                this.interopLibrary_ = target.getReference(1, InteropLibrary.class);
                this.importCExtSymbolNode__field1_ = target.getReference(2, Object.class);
                this.importCExtSymbolNode__field2_ = target.getReference(3, Object.class);
                this.ensureTruffleStringNode__field1_ = target.getReference(4, Node.class);
                this.raiseNode__field1_ = target.getReference(5, Node.class);
                // The 8 state bits are split up. Bit 0 marks doIt, bits 1 to 4 belong to the
                // symbol import node, bits 5 and 6 to the string conversion node, and bit 7 to the
                // lazy raise node. The ranges must not overlap.
                this.importCExtSymbolNode_ = HPyLLVMImportSymbolNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class, state_0_.subUpdater(1, 4), importCExtSymbolNode__field1_, importCExtSymbolNode__field2_));
                this.ensureTruffleStringNode_ = CExtCommonNodesFactory.EnsureTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.EnsureTruffleStringNode.class, state_0_.subUpdater(5, 2), ensureTruffleStringNode__field1_));
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(7, 1), raiseNode__field1_));
            }

            @Override
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1, Object[] arg2) {
                int state = state_0_.get(node);
                if ((state & 0b1) != 0 /* is-active doIt(Node, GraalHPyContext, GraalHPyNativeSymbol, Object[], InteropLibrary, HPyLLVMImportSymbolNode, EnsureTruffleStringNode, Lazy) */) {
                    InteropLibrary interopLibraryCache_ = interopLibrary_.get(node);
                    // A null library falls through to specialization, which creates and publishes
                    // one.
                    if (interopLibraryCache_ != null) {
                        assert InlineSupport.validate(node, state_0_, importCExtSymbolNode__field1_, importCExtSymbolNode__field2_, state_0_, ensureTruffleStringNode__field1_, state_0_, raiseNode__field1_);
                        return doIt(node, arg0, arg1, arg2, interopLibraryCache_, this.importCExtSymbolNode_, this.ensureTruffleStringNode_, this.raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, arg0, arg1, arg2);
            }

            private Object executeAndSpecialize(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1, Object[] arg2) {
                int state = state_0_.get(node);
                // The dispatched library has a limit of 1. Inserting it adopts it under the given
                // node.
                InteropLibrary interopLibraryCache_ = node.insert(INTEROP_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(interopLibraryCache_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The library must be fully constructed before its reference becomes visible to
                // threads that read it without locking.
                VarHandle.storeStoreFence();
                interopLibrary_.set(node, interopLibraryCache_);
                // The active bit is set only after the library is stored, so the fast path never
                // sees the bit without a library to use.
                state = state | 0b1 /* add-active doIt(Node, GraalHPyContext, GraalHPyNativeSymbol, Object[], InteropLibrary, HPyLLVMImportSymbolNode, EnsureTruffleStringNode, Lazy) */;
                state_0_.set(node, state);
                assert InlineSupport.validate(node, state_0_, importCExtSymbolNode__field1_, importCExtSymbolNode__field2_, state_0_, ensureTruffleStringNode__field1_, state_0_, raiseNode__field1_);
                return doIt(node, arg0, arg1, arg2, interopLibraryCache_, this.importCExtSymbolNode_, this.ensureTruffleStringNode_, this.raiseNode_);
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1, Object[] arg2) {
                // Every helper here is the uncached variant, so this path keeps no state between
                // calls.
                return doIt(node, arg0, arg1, arg2, INTEROP_LIBRARY_.getUncached(), HPyLLVMImportSymbolNodeGen.getUncached(), CExtCommonNodesFactory.EnsureTruffleStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }
}
